package MasterMind;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the jobs rest on. */
public class RulesTest {

	static MMidlet midlet;

	@BeforeClass
	public static void startPhone() {
		midlet = Phone.start();
	}

	@Test
	public void moreThanNineStrawberriesStillPaint() throws Exception {
		Gamescreen game = Phone.newGame();
		int[] row = game.iEggs;
		int other = 6 - row[0] - row[1] - row[2];
		for (int line = 0; line < 5; line++) {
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
		assertEquals(Arrays.asList("1. 000700", "2. 000600", "3. 000500", "4. 000300", "5. 000200"), shown);
	}
}
