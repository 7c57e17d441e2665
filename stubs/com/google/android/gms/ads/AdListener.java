package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's listener: the app overrides what it needs. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
