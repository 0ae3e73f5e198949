// Stand-in for the ad service's AdListener: a plain replacement so the app runs without the ad SDK.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the real class also has load, open and failure callbacks.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
