package com.zaltevel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start of the app, not a test: under Robolectric it opens the launcher activity as Android's
 * launcher does and prints the title and the letters that the main screen shows.
 * Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity main = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
				.setup().get();
		System.out.println(((TextView) main.getActionBar().getCustomView()).getText());
		ListAdapter letters = ((ListView) main.findViewById(R.id.listBookName)).getAdapter();
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < letters.getCount(); i++)
			line.append(letters.getItem(i)).append(' ');
		System.out.println(line.toString().trim());
	}
}
