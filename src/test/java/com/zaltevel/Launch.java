package com.zaltevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Start of the app, not a test: under Robolectric it opens the launcher activity as Android's
 * launcher does and prints the title and the letters that the main screen shows.
 * Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		MainActivity main = JobsTest.launch();
		System.out.println(JobsTest.title(main));
		System.out.println(String.join(" ", JobsTest.items(main, R.id.listBookName)));
	}
}
