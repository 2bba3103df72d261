// Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves: it fetches and
// shows no ad, and only logs each show() under its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void loadAd(AdRequest request) {
	}

	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
