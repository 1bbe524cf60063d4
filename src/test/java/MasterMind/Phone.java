package MasterMind;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts MMidlet in MicroEmulator without a window, to look at its screens. */
class Phone {

	static MMidlet start() {
		Headless.main(new String[] {"--usesystemclassloader", "MasterMind.MMidlet"});
		return (MMidlet) MIDletBridge.getCurrentMIDlet();
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/** Waits, for at most the given time, until the condition holds. */
	static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
	}

	/** Waits, for at most the given time, until a screen of that class is shown, and returns the screen shown. */
	static Displayable waitFor(Class<?> screen, long millis) throws InterruptedException {
		waitUntil(() -> screen.isInstance(display().getCurrent()), millis);
		return display().getCurrent();
	}
}
