/*
 * Shows a splash layout while an interstitial ad loads, then moves on to the start screen. If the
 * ad loads, the listener hides the splash content and shows the ad, and the start screen opens
 * once the ad is closed. If loading fails, the start screen opens at once. Both exit paths finish
 * this activity, so going back does not return here.
 */
package com.alsadex.shivaparvatiganeshwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Splash extends AppCompatActivity {

    ProgressBar progressBar;
    InterstitialAd mInterstitialAd;
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progressBar);
        linearLayout = findViewById(R.id.linear_layout);

        MobileAds.initialize(Splash.this, getString(R.string.app_id));

        try {
            mInterstitialAd=new InterstitialAd(Splash.this);
            // The ad unit ID comes from a string resource, and any exception while creating or
            // loading the ad is ignored.
            mInterstitialAd.setAdUnitId(getString(R.string.interstialad_str));

            AdRequest request= new AdRequest.Builder().build();
            mInterstitialAd.loadAd(request);
        } catch (Exception e) {
        }

        mInterstitialAd.setAdListener(new AdListener() {
            // Hiding the splash content first leaves only the ad visible.
            public void onAdLoaded() {

                linearLayout.setVisibility(View.GONE);
                mInterstitialAd.show();
            }
            public void onAdClosed() {

                Intent i =new Intent(Splash.this,StartPage.class);
                startActivity(i);
                finish();
            }
            public void onAdFailedToLoad(int errorCode) {

                linearLayout.setVisibility(View.GONE);
                Intent i =new Intent(Splash.this,StartPage.class);
                startActivity(i);
                finish();
            }
        });



    }

}
