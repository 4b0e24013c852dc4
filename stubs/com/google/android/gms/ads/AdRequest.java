package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest: there is no ad network here, so a request only names the
 * test device it was built with.
 */
public class AdRequest {
	public static final int ERROR_CODE_NO_FILL = 3;

	String testDevice;

	public static class Builder {
		private final AdRequest request = new AdRequest();

		public Builder addTestDevice(String testDevice) {
			// Replaces the one test device; the ad SDK's builder collects several.
			request.testDevice = testDevice;
			return this;
		}

		public AdRequest build() {
			return request;
		}
	}
}
