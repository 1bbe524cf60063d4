/*
 * Checks the rules the game rests on, partly by direct calls and partly by playing on the same
 * headless MIDlet. match sets a fresh Player's line and passes it to MMatch.cmpEggs. The game
 * tests start a game from the title screen and return there, since no order is fixed. The ranking
 * test fills the "ranking" store through Data.storeScore and reads MMScore's drawing through a
 * Graphics that records each string.
 */
package MasterMind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the jobs rest on: matching a line, the hidden row, the timer, the strawberry counter and the ranking. */
public class RulesTest {

	static MMidlet midlet;

	@BeforeClass
	public static void startPhone() {
		midlet = Phone.start();
	}

	/** Matches the line against the hidden row: strawberries, a slash, white eggs, and " won" when it is the row. */
	static String match(int[] hidden, int... line) {
		Player player = new Player(0);
		player.setLeg(line.length);
		for (int i = 0; i < line.length; i++) {
			player.setLegs(i, line[i]);
		}
		StringBuffer black = new StringBuffer();
		StringBuffer white = new StringBuffer();
		boolean won = new MMatch(hidden, line.length).cmpEggs(player, black, white);
		return black + "/" + white + (won ? " won" : "");
	}

	@Test
	public void cmpEggsCountsForThreeAndFourLegs() {
		int[] three = {2, 0, 3};
		assertEquals("bbb/ won", match(three, 2, 0, 3));
		assertEquals("/www", match(three, 0, 3, 2));
		// Colours 4 to 7 never occur in these hidden rows, so they score nothing.
		assertEquals("/", match(three, 1, 4, 5));
		int[] four = {1, 3, 0, 2};
		assertEquals("bbbb/ won", match(four, 1, 3, 0, 2));
		assertEquals("/wwww", match(four, 3, 0, 2, 1));
		assertEquals("/", match(four, 4, 5, 6, 7));
	}

	@Test
	public void cmpEggsCountsAnEggOfTheHiddenRowOnce() {
		// The 0 at index 2 is in place; the second 0 earns no white egg, because the hidden row
		// has only one 0.
		assertEquals("b/", match(new int[] {1, 3, 0, 2}, 4, 5, 0, 0));
		int[] five = {0, 1, 2, 3, 4};
		// Two 0s out of place against one hidden 0 give just one white egg.
		assertEquals("/w", match(five, 5, 6, 7, 0, 0));
		// The 3 at index 3 is in place, and the extra 3 adds nothing.
		assertEquals("b/", match(five, 5, 6, 7, 3, 3));
	}

	@Test
	public void getRandomGivesDistinctEggsInRange() {
		// Asks for 4 distinct colours out of 8, each from 0 to 7.
		int[] row = Randomizer.getRandom(10, 8, 4);
		assertEquals(4, row.length);
		for (int i = 0; i < row.length; i++) {
			assertTrue(row[i] >= 0 && row[i] < 8);
			for (int j = 0; j < i; j++) {
				assertNotEquals(row[j], row[i]);
			}
		}
	}

	@Test
	public void timeRunningOutEndsInGameOver() throws Exception {
		Gamescreen game = Phone.newGame();
		// 90 points are added so they can be found in the store, and with one second left the next
		// tick ends the game.
		midlet.player.addScore(90);
		game.remaining = 1;
		assertTrue(Phone.waitFor(ImageCanvas.class, 8000) instanceof ImageCanvas);
		assertTrue(game.cmpWon);
		assertTrue(Phone.stored(90));
		Phone.press(Canvas.KEY_NUM5);
		assertTrue(Phone.waitFor(MMTitle.class, 5000) instanceof MMTitle);
	}

	@Test
	public void moreThanNineStrawberriesStillPaint() throws Exception {
		Gamescreen game = Phone.newGame();
		int[] row = game.iEggs;
		int other = Phone.missingEgg(game);
		for (int line = 0; line < 5; line++) {
			// Each line has two eggs in place, so five lines give 10 strawberries, a two-digit
			// counter for paint.
			Phone.place(row[0], row[1], other);
		}
		assertEquals(10, midlet.player.getTStaw());
		game.paint(Image.createImage(176, 220).getGraphics());
		Phone.quit();
	}

	@Test
	public void topFiveKeepsTheFiveHighestScoresHighestFirst() throws Exception {
		RecordStore store = RecordStore.openRecordStore("ranking", true);
		for (int score : new int[] {300, 500, 100, 700, 200, 600}) {
			Data.storeScore(score, store);
		}
		// Six scores are stored but only five are kept, and the lowest, 100, drops out.
		assertEquals(5, store.getNumRecords());
		final List<String> shown = new ArrayList<String>();
		MMScore ranking = new MMScore(midlet, store);
		ranking.run();
		ranking.paint(new Graphics() {
			public void setColor(int rgb) {}
			public void fillRect(int x, int y, int width, int height) {}
			public void drawImage(Image image, int x, int y, int anchor) {}
			public void setFont(Font font) {}
			public void drawString(String text, int x, int y, int anchor) {
				shown.add(text);
			}
		});
		// Scores are shown with six digits, highest first.
		assertEquals(Arrays.asList("1. 000700", "2. 000600", "3. 000500", "4. 000300", "5. 000200"), shown);
	}
}
