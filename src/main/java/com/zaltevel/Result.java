/*
 * Shows one dictionary entry. The caller must supply a "word" extra; the title comes from
 * db.readName(word) and the scrollable body from db.readConsult(word). Counter.count paces an
 * interstitial ad that is loaded and shown on every third creation after a reset. The menu opens
 * Settings, opens Abuscar or shares the entry as plain text.
 */
package com.zaltevel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;

public class Result extends Activity {

	fileRead db;
	Color back;
	String word;
	TextView definition, name;
	LinearLayout added;
	Typeface tf;
	InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);

		// Every starter shown puts the entry under "word". Without extras, getExtras returns null
		// and this line throws.
		word = getIntent().getExtras().getString("word");

		db = new fileRead(Result.this);

		// Trace from a reset: the first opening finds 0 and leaves 1, the second finds 1 and
		// leaves 2, and the third finds 2, loads the ad and leaves 1.
		if (Counter.count == 2) {
			interstitial = new InterstitialAd(Result.this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
			AdRequest adRequest = new AdRequest.Builder().build();
			// The ad is shown once its load has ended, as showing it before that shows nothing.
			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					interstitial.show();
				}
			});
			interstitial.loadAd(adRequest);
			// The reset happens before the increment below, so after an ad the count ends at 1,
			// not 0.
			Counter.count = 0;
		}
		Counter.count++;

		tf = Typeface.createFromAsset(getAssets(), Setting.font + ".ttf");

		/** CONFIGURACIÓN DE LA TITLEBAR **/
		// Get tracker.
		((MyAnalytic) getApplication())
				.getTracker(MyAnalytic.TrackerName.APP_TRACKER);

		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		View v = LayoutInflater.from(Result.this).inflate(R.layout.list_view, null);
		((TextView) v.findViewById(R.id.custom)).setText(db.readName(word));
		((TextView) v.findViewById(R.id.custom)).setTypeface(tf);
		((TextView) v.findViewById(R.id.custom)).setTextSize(Setting.size);
		getActionBar().setCustomView(v);
		getActionBar().setLogo(R.drawable.ic_launcher);

		definition = (TextView) findViewById(R.id.definition);
		definition.setTypeface(tf);
		definition.setText(db.readConsult(word));
		definition.setTextSize(Setting.size);

		// The scrolling movement method lets the TextView scroll long definitions inside its own
		// bounds.
		definition.setMovementMethod(new ScrollingMovementMethod());
	}

	/** Creates the menu items */
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getMenuInflater();
		// This uses menufinal rather than menu, since this screen also handles the shared item.
		mi.inflate(R.menu.menufinal, menu);
		return true;
	}

	/** Handles item selections */
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.new_game:
			openActivity(1);
			break;
		case R.id.new_search:
			Intent i = new Intent();
			i.setClass(this, Abuscar.class);
			startActivity(i);
			break;
		case R.id.shared:
			shareTextUrl();
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;

	}

	private void shareTextUrl() {
		Intent share = new Intent();
		String url = "http://app.example/share";
		share.setAction(Intent.ACTION_SEND);
		share.setType("text/plain");
		// The shared text has the form "name: definition", then the link on a new line.
		share.putExtra(Intent.EXTRA_TEXT, db.readName(word) + ": "
				+ db.readConsult(word) + "\n" + url);

		startActivity(Intent.createChooser(share, "Compartir Definición!"));
		// Sharing counts too. For example, from 1, a share moves the count to 2, so the next
		// Result opening shows the ad.
		Counter.count++;

	}

	public void openActivity(int opc) {
		Intent i = new Intent();

		// Only option 1 exists here, and it opens Settings.
		switch (opc) {
		case 1:
			i.setClass(this, Settings.class);
			startActivity(i);
			break;

		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Start and stop are reported to the analytics library so it can track when this screen is
		// visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

}
