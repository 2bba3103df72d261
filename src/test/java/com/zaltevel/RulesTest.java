/*
 * Checks dictionary matching directly through fileRead, then counts which Result screens carry an
 * interstitial ad over seven openings of one entry.
 */
package com.zaltevel;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the jobs rest on: matching in the shipped data and Result's ad cadence. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void matchingIgnoresCaseAndMayFindNothing() {
		fileRead fr = new fileRead(RuntimeEnvironment.getApplication());
		// The query is lowered as well as each name, so "ná" finds "MANÁ" through its accented
		// capital.
		assertEquals(Arrays.asList("MANÁ"), Arrays.asList(fr.readAllName("ná")));
		assertEquals("Alimento que, según el relato, caía del cielo cada mañana en el desierto.",
				fr.readConsult(fr.readName("MANÁ")));
		assertEquals(0, fr.readAllName("xyz").length);
		assertEquals(0, fr.readComplete("Z").length);
	}

	@Test
	public void resultAdComesOnThirdFifthAndSeventhOpening() {
		MainActivity main = JobsTest.launch();
		List<Integer> withAd = new ArrayList<Integer>();
		for (int n = 1; n <= 7; n++)
			if (JobsTest.openEntry(main, "C", "CAMINO").interstitial != null)
				withAd.add(n);
		assertEquals(Arrays.asList(3, 5, 7), withAd);
		// All three ads get shown, because each load ends before its show is called.
		assertEquals(3, Collections.frequency(JobsTest.logs("InterstitialAd"), "show ca-app-pub-0000000000000000/1111111111"));
	}
}
