/*
 * Offers two buttons: next shows an interstitial when one is loaded and moves to EnterName once it
 * closes, or goes straight there when none is ready; the other opens a developer listing through
 * ACTION_VIEW. Ads are set up in onCreate before the listeners, so the interstitial exists when
 * next is first pressed. Each press replaces the interstitial with a freshly loading one.
 */
package com.ralvatra.hack_wifi_password.prank;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Start extends Activity {
    Button next;
    Button buttonmore;

    InterstitialAd interstitial;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        next=findViewById(R.id.next);
        buttonmore=findViewById(R.id.next1);

        MobileAds.initialize(this, getString(R.string.app_id));

        initializeAds();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With an ad ready, navigation waits for onAdClosed, so the user lands on
                // EnterName only after dismissing the ad.
                if(interstitial.isLoaded()) {

                    interstitial.show();
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // An interstitial is a one-time-use object, so a new one is created
                            // and loaded for the next press.
                            interstitial = new InterstitialAd(Start.this);
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));


                            AdRequest adRequest1 = new AdRequest.Builder().build();

                            interstitial.loadAd(adRequest1);
                            Intent intent = new Intent(Start.this, EnterName.class);
                            startActivity(intent);


                        }
                    });
                }
                else {
                    // No ad ready: start a fresh load and navigate at once without waiting for it.
                    interstitial = new InterstitialAd(Start.this);
                    interstitial.setAdUnitId(getString(R.string.interstitial_key));

                    AdRequest adRequest1 = new AdRequest.Builder().build();

                    interstitial.loadAd(adRequest1);
                        Intent intent = new Intent(Start.this, EnterName.class);
                        startActivity(intent);


                }


            }
        });

        buttonmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a web URI lets the system pick any app that handles it; if none
                // does, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio&hl=en"));
            startActivity(intent);
            }
        });

    }
    private void initializeAds()
    {
        mAdView = findViewById(R.id.adView);

        // The banner request marks the emulator as a test device; the interstitial request below
        // does not.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

        mAdView.loadAd(adRequest);


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));


     AdRequest adRequest1 = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest1);



    }

}
