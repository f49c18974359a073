/*
 * Asks for a name and, when the field is non-empty, opens Country; an empty field gives a toast
 * instead. onCreate also starts a banner loading and begins loading an interstitial.
 */
package com.ralvatra.hack_wifi_password.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EnterName extends Activity {
    Button next1;
    EditText  entername;

    InterstitialAd interstitial;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_name);
        next1=findViewById(R.id.next1);
        entername=findViewById(R.id.entername);

        MobileAds.initialize(this, getString(R.string.app_id));

        initializeAds();

        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any text passes, even whitespace; the entered name is not put into the Intent,
                // so Country does not receive it.
                if(entername.length() !=0){
                    Intent a = new Intent(EnterName.this,Country.class);
                    startActivity(a);
                }else {
                    Toast.makeText(EnterName.this,"Plsese Enter the Name",Toast.LENGTH_SHORT).show();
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


        // The interstitial starts loading as soon as the screen is created.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));


        AdRequest adRequest1 = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest1);



    }
}
