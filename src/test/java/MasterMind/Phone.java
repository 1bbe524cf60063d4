package MasterMind;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStoreException;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts MMidlet in MicroEmulator without a window and presses keys on it, as the phone does. */
class Phone {

	static MMidlet start() {
		// Loads the MIDlet with the test's own class loader, so the cast below and the field reads
		// in the tests work.
		Headless.main(new String[] {"--usesystemclassloader", "MasterMind.MMidlet"});
		return (MMidlet) MIDletBridge.getCurrentMIDlet();
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/** Presses the keys in turn and waits until the screen has handled them. */
	static void press(int... keys) throws InterruptedException {
		for (int key : keys) {
			display().keyPressed(key);
		}
		// callSerially runs after the key events queued before it, so the latch marks them
		// handled. A timeout passes silently.
		CountDownLatch handled = new CountDownLatch(1);
		display().getDisplay().callSerially(handled::countDown);
		handled.await(5, TimeUnit.SECONDS);
	}

	/** Starts a new game from the title screen with key 1 and returns its game screen. */
	static Gamescreen newGame() throws InterruptedException {
		assertTrue(waitFor(MMTitle.class, 5000) instanceof MMTitle);
		press(Canvas.KEY_NUM1);
		return (Gamescreen) waitFor(Gamescreen.class, 5000);
	}

	/** Quits the game with the right soft key, and waits out the game's thread, which looks at its flag once a second. */
	static void quit() throws InterruptedException {
		press(Data.EXIT);
		assertTrue(waitFor(MMTitle.class, 5000) instanceof MMTitle);
		// Longer than the one second between the thread's looks at its flag.
		Thread.sleep(1100);
	}

	/** The one of level 1's four egg colours (0 to 3) that its hidden row of three leaves out. */
	static int missingEgg(Gamescreen game) {
		// The four colours sum to 0+1+2+3 = 6, e.g. row {2, 0, 3} leaves 6 - 5 = 1. Needs three
		// distinct eggs from 0 to 3.
		return 6 - game.iEggs[0] - game.iEggs[1] - game.iEggs[2];
	}

	/** Moves to the egg with that index with key 6 from a fresh cursor, and places it with key 5. */
	static void place(int... eggs) throws InterruptedException {
		for (int egg : eggs) {
			// egg + 1 presses of key 6: egg 2 takes three presses. Assumes the cursor starts
			// afresh after each egg.
			for (int i = 0; i <= egg; i++) {
				press(Canvas.KEY_NUM6);
			}
			press(Canvas.KEY_NUM5);
		}
	}

	/** Whether the game's record store holds that score. */
	static boolean stored(int score) throws RecordStoreException {
		RecordEnumeration scores = ((MMidlet) MIDletBridge.getCurrentMIDlet()).rstore.enumerateRecords(null, null, false);
		boolean stored = false;
		while (scores.hasNextElement()) {
			stored |= Data.getScore(scores.nextRecord()) == score;
		}
		return stored;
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
		// Gives the current screen even on timeout, so the caller's instanceof check fails
		// instead.
		return display().getCurrent();
	}
}
