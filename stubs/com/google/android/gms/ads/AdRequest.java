// Stand-in for the ad service's AdRequest: a plain replacement so the app runs without the ad SDK.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		/**
		 * Always an empty request; the real Builder also has setters for request options.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
