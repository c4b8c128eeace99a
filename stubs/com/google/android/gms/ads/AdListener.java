/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves.
 * Told by AdView how a load ended.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
