// Stand-in for Google Mobile Ads' AdListener, which no registry here serves: told when an ad has loaded
// and when a shown ad has closed.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
