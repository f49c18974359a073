/*
 * Collects a country entry and, on the next button, shows an interstitial if one is ready, then
 * opens MainActivity only when the field is non-empty. onCreate sets up a banner and an
 * interstitial that starts loading at once. Each press replaces the interstitial with a freshly
 * loading one, either after the shown ad closes or straight away when none was loaded, so the next
 * press has a new ad to try.
 */
package com.ralvatra.hack_wifi_password.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Country extends Activity {
    Button next2;
    EditText country;

    InterstitialAd interstitial;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        next2 = findViewById(R.id.next2);


        MobileAds.initialize(this, getString(R.string.app_id));

        initializeAds();
        country = findViewById(R.id.country);


        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

// When the ad is ready, the field check and navigation wait for onAdClosed, so the user sees the
// ad first; if the ad is never closed, nothing further happens.
if (interstitial.isLoaded()) {

    interstitial.show();
    // The listener is attached after show(); the close callback runs the rest of this branch.
    interstitial.setAdListener(new AdListener() {
                                   @Override
                                   public void onAdClosed() {
                                       super.onAdClosed();
                                       // An interstitial is a one-time-use object, so a new
                                       // instance is built and loaded before moving on.
                                       interstitial = new InterstitialAd(Country.this);
                                       interstitial.setAdUnitId(getString(R.string.interstitial_key));


                                       AdRequest adRequest1 = new AdRequest.Builder().build();

                                       interstitial.loadAd(adRequest1);

                                       // length() counts characters in the field, so any text,
                                       // even a single space, passes.
                                       if (country.length() != 0) {

                                           Intent i = new Intent(Country.this, MainActivity.class);
                                           startActivity(i);


                                       } else {

                                          Toast.makeText(Country.this,"Plsese Enter the Country",Toast.LENGTH_SHORT).show();
                                       }


                                   }

                               });
}
else {
    // No ad was ready: restart loading with a new instance and continue at once without waiting
    // for it.
    interstitial = new InterstitialAd(Country.this);
    interstitial.setAdUnitId(getString(R.string.interstitial_key));

    AdRequest adRequest1 = new AdRequest.Builder().build();


    interstitial.loadAd(adRequest1);

    if(country.length() !=0){

        Intent i=new Intent(Country.this,MainActivity.class);
        startActivity(i);


    }

    else     {
        Toast.makeText(Country.this,"Plsese Enter the Country",Toast.LENGTH_SHORT).show();
    }

}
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
