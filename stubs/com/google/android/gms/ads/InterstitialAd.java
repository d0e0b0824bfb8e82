// Stand-in for the Google Mobile Ads interstitial, an ad service that is not rebuilt here: every
// load succeeds, delivering onAdLoaded() later on the main thread to the listener set by then;
// show() logs the unit id and reports the ad as opened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        Log.i("Ads", "Interstitial shown: " + adUnitId);
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
