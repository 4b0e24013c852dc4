package com.google.android.gms.ads;

/** Stand-in for the ad SDK's short name of AdRequest.Builder: a() builds, b(String) adds a test device. */
public class d_2 extends AdRequest.Builder {
	public d_2() {
		super(new b_2());
	}

	@Override
	public d_2 b(String testDevice) {
		super.b(testDevice);
		return this;
	}

	public b_2 a() {
		return (b_2) build();
	}
}
