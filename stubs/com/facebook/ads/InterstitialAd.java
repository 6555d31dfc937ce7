/*
 * Stand-in for Facebook Audience Network's InterstitialAd (an ad service, not rebuilt here).
 * It loads no ad, so its listener is never called.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public void show() {
    }

    public void destroy() {
    }
}
