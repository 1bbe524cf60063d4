package MasterMind;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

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
}
