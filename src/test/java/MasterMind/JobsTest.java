/*
 * Starts the game MIDlet once in a headless emulator and plays each job by key presses through
 * Phone, checking the screen each press leads to. NAME_ASCENDING makes the tests run from job1 to
 * job9, and each one starts from the title screen. They share the static midlet, so its player and
 * record store carry over from test to test. job9 ends the MIDlet, so it must sort last.
 */
package MasterMind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** One test a job of the game, in the order of the jobs: each starts and ends on the title screen, the last ends the MIDlet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JobsTest {

	/**
	 * Shared by every test, so the player's score and level persist between games.
	 */
	static MMidlet midlet;

	@BeforeClass
	public static void startPhone() {
		midlet = Phone.start();
	}

	@Test
	public void job1Start() throws Exception {
		assertTrue(Phone.waitFor(MMTitle.class, 5000) instanceof MMTitle);
	}

	@Test
	public void job2NewGame() throws Exception {
		// The 70 points make the zero check below show that a new game resets the score.
		midlet.player.addScore(70);
		Gamescreen game = Phone.newGame();
		assertEquals(1, game.sLevel);
		assertEquals(3, game.leg);
		assertEquals(4, game.nEgg);
		assertEquals(0, midlet.player.getScore());
		Thread.sleep(2500);
		// After 2.5 s, at least one tick has taken the timer under 150.
		assertTrue(game.remaining < 150);

		// hidden by a call and shown again, the timer goes on, a second a tick
		Phone.display().getDisplay().setCurrent(new Form("Call"));
		// Waiting until the Form is current makes sure the game was really hidden before it is
		// shown again.
		Phone.waitFor(Form.class, 5000);
		Phone.display().getDisplay().setCurrent(game);
		Phone.waitFor(Gamescreen.class, 5000);
		int shown = game.remaining;
		Thread.sleep(2500);
		// 2.5 s at one tick a second gives 2 or 3 ticks, depending on where in a second the wait
		// starts.
		assertTrue(shown - game.remaining >= 2 && shown - game.remaining <= 3);
		Phone.quit();
	}

	@Test
	public void job3PlayLine() throws Exception {
		Gamescreen game = Phone.newGame();
		int[] row = game.iEggs;
		// other is in no position of the hidden row, so row[0] in place gives one strawberry,
		// row[2] out of place one white egg, and other nothing.
		int other = Phone.missingEgg(game);
		Phone.place(row[0], row[2], other);
		Player player = midlet.player;
		assertTrue(game.pstraw[0]);
		assertEquals(1, player.getQStaw(0));
		assertEquals(1, player.getQWEgg(0));
		// cmpEggs and then the game each add Data.WHITE a white egg, the game Data.STAW a strawberry
		assertEquals(2 * Data.WHITE + Data.STAW, player.getScore());
		// Only lines of three placed eggs count, so the check at 73 sees one egg in the unfinished
		// line.
		assertEquals(1, game.nLine);

		Phone.place(other, other);
		// Placing the same colour twice in a line is flagged as a duplicate, and the second egg is
		// not kept.
		assertTrue(game.isDup);
		assertEquals(1, game.tEgg);
		Phone.quit();
	}

	@Test
	public void job4WinLevel() throws Exception {
		Gamescreen game = Phone.newGame();
		Phone.place(game.iEggs[0], game.iEggs[1], game.iEggs[2]);
		// Placing the hidden row in order wins the level and shows the win picture.
		assertTrue(game.pyrWon);
		assertTrue(Phone.waitFor(ImageCanvas.class, 6000) instanceof ImageCanvas);
		Phone.press(Canvas.KEY_NUM5);
		// Key 5 returns to the same game object, now at level 2.
		assertSame(game, Phone.waitFor(Gamescreen.class, 5000));
		assertEquals(2, game.sLevel);

		// won at level 8, the score is stored and any key opens the top 5
		Phone.place(game.iEggs);
		assertTrue(Phone.waitFor(ImageCanvas.class, 6000) instanceof ImageCanvas);
		// Raised while the win picture shows, so that the next key press starts level 8.
		while (midlet.player.getLevel() < 7) {
			midlet.player.nextLevel();
		}
		Phone.press(Canvas.KEY_NUM5);
		assertEquals(8, ((Gamescreen) Phone.waitFor(Gamescreen.class, 5000)).sLevel);
		Phone.place(game.iEggs);
		assertTrue(Phone.waitFor(ImageCanvas.class, 6000) instanceof ImageCanvas);
		assertTrue(Phone.stored(midlet.player.getScore()));
		Phone.press(Canvas.KEY_NUM5);
		assertTrue(Phone.waitFor(MMScore.class, 5000) instanceof MMScore);
		Phone.press(Canvas.KEY_NUM5);
		assertTrue(Phone.waitFor(MMTitle.class, 5000) instanceof MMTitle);
	}

	@Test
	public void job5Lose() throws Exception {
		Gamescreen game = Phone.newGame();
		int[] row = game.iEggs;
		// Rotating the row puts every egg out of place, so no line wins and the computer wins
		// after the last line.
		for (int line = 0; line < Data.MAX_LINES; line++) {
			Phone.place(row[1], row[2], row[0]);
		}
		assertTrue(game.cmpWon);
		assertTrue(Phone.waitFor(ImageCanvas.class, 6000) instanceof ImageCanvas);
		// A lost game stores its score too.
		assertTrue(Phone.stored(midlet.player.getScore()));
		Phone.press(Canvas.KEY_NUM5);
		assertTrue(Phone.waitFor(MMTitle.class, 5000) instanceof MMTitle);
	}

	@Test
	public void job6Quit() throws Exception {
		Phone.newGame();
		Phone.press(Data.EXIT);
		assertTrue(Phone.waitFor(MMTitle.class, 5000) instanceof MMTitle);
	}

	@Test
	public void job7Help() throws Exception {
		Phone.press(Canvas.KEY_NUM2);
		Form help = (Form) Phone.waitFor(Form.class, 5000);
		assertEquals("Help", help.getTitle());
		// Help is left by sending the MIDlet's exit command to the form.
		Phone.display().commandAction(midlet.exit, help);
		assertTrue(Phone.waitFor(MMTitle.class, 5000) instanceof MMTitle);
	}

	@Test
	public void job8TopFive() throws Exception {
		Phone.press(Canvas.KEY_NUM3);
		assertTrue(Phone.waitFor(MMScore.class, 5000) instanceof MMScore);
		Phone.press(Canvas.KEY_NUM5);
		assertTrue(Phone.waitFor(MMTitle.class, 5000) instanceof MMTitle);
	}

	/**
	 * The exception is expected because ending the MIDlet closes its record store.
	 */
	@Test(expected = RecordStoreNotOpenException.class)
	public void job9Exit() throws Exception {
		Phone.display().keyPressed(Canvas.KEY_NUM4);
		// The MIDlet has ended once the emulator reports another current MIDlet.
		Phone.waitUntil(() -> MIDletBridge.getCurrentMIDlet() != midlet, 5000);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
		midlet.rstore.getNumRecords();
	}
}
