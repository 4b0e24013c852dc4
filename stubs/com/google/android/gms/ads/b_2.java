package com.google.android.gms.ads;

/** Stand-in for the ad SDK's short name of AdRequest. */
public class b_2 extends AdRequest {
}
