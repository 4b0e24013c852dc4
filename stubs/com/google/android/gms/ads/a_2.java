package com.google.android.gms.ads;

/** Stand-in for the ad SDK's short name of AdListener. */
public class a_2 extends AdListener {
}
