package MasterMind;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** One test a job of the game. */
public class JobsTest {

	static MMidlet midlet;

	@BeforeClass
	public static void startPhone() {
		midlet = Phone.start();
	}

	@Test
	public void job1Start() throws Exception {
		assertTrue(Phone.waitFor(MMTitle.class, 5000) instanceof MMTitle);
	}
}
