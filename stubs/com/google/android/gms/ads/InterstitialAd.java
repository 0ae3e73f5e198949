// Stand-in for the ad service's full-screen ad: with no ad network a load finishes at once, and
// show uses the ad up and closes it at once, as a person would.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoading() {
		return false;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Marks the ad loaded at once and calls no listener; the real load is asynchronous and reports
	 * onAdLoaded.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	/**
	 * Fires onAdClosed even when nothing is loaded; the real ad first opens full screen and closes
	 * only when dismissed.
	 */
	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
