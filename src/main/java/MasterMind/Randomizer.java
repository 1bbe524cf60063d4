/*
 * Fills a shared static array with distinct random numbers. getRandom resets every entry to -1,
 * draws each value from a Random seeded with the current time, and redraws any value already
 * present.
 */
package MasterMind;

import java.util.Date;
import java.util.Random;

public class Randomizer implements Runnable {

	private static int results[] ;
	private Randomizer randomizer;

	public Randomizer() {}
	public Randomizer(int n) {}

	public void run() {}
	
	/**
	 * Returns l distinct random values, each in the range 0 to r - 1.
	 */
	public static int[] getRandom(int n, int r, int l) {
		Randomizer randomizer = new Randomizer();
		randomizer.init(l);
		for (int i = 1; i <= l; i++) {
			int p = randomizer.getIntEgg(n ^ i, r);
			if (!isExist(p,l)) {
				results[i - 1] = p;
			} else {
				// Decrementing i repeats this slot until an unused value is drawn, so r must be at
				// least l for the loop to finish.
				i--;
			}
		}
		return results;
	}

	private void init(int l) {
		results = new int[l];
		for (int i = 0;i < l; i++) {
			results[i] = -1;  
		}
	}

	private int getIntEgg(int n, int r) {
		Date d = new Date();
		Random rom = new Random(d.getTime());
		// Dividing by n ^ i varies the draws between slots, and n ^ i must not be zero; the
		// remainder and abs then keep the value within 0 to r - 1.
		int intRom = rom.nextInt() / n;
		intRom = intRom % r;
		intRom = Math.abs(intRom);
		return intRom;
	}

	public static boolean isExist(int p, int l) {
		boolean ret = false;
		for (int i = 0; i < l; i++) {
			if (results[i] ==p) {
				ret= true;
			}
		}
		return ret;
	}
}
