/*
 * Keeps one process-wide interstitial ad and one banner view, both created and first loaded when
 * the app process starts. The interstitial's listener requests a fresh ad after it opens, closes,
 * fails or sends the user away. Each successful load schedules a show ad_frequency milliseconds
 * later on the handler, so loading and showing repeat for as long as the process lives. Screens
 * call loadAd with their own container to move the single banner into view.
 */
package com.zennorel.status;

import android.app.Application;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class App extends Application {

    public static InterstitialAd interstitialAd;
    public AdView banner;
    Handler handler = new Handler();
    /**
     * Delay in milliseconds from a loaded interstitial to its show: 20000 gives 20 seconds.
     */
    int ad_frequency = 20000;

    @Override
    public void onCreate() {
        super.onCreate();
        interstitialAd = new InterstitialAd(this);
        banner = new AdView(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        requestInterstitial();
        requestBanner();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                requestInterstitial();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                requestInterstitial();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                requestInterstitial();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The show is posted to handler, so it runs on the thread that built this
                        // App rather than on the new thread; the sleep below only keeps the new
                        // thread alive for the same span.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                interstitialAd.show();
                            }
                        }, ad_frequency);
                        try {
                            Thread.sleep(ad_frequency);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }
        });

    }

    public void requestBanner() {
        banner.setAdUnitId(getString(R.string.banner));
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.loadAd(new AdRequest.Builder().build());
    }
    public void loadAd(LinearLayout layAd) {

        // A view can have only one parent, so the banner is detached from the previous screen's
        // layout first; adding it while it is still attached would throw.
        if (banner.getParent() != null) {
            ViewGroup tempVg = (ViewGroup) banner.getParent();
            tempVg.removeView(banner);
        }
        layAd.addView(banner);
    }
    public void requestInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
