/*
 * Shows a random 8-character string in the password view and offers two buttons: one opens
 * Detail_page again and shows the interstitial, the other shows it and closes this screen. The
 * interstitial is created and starts loading in onCreate, before either click can arrive.
 */
package com.ralvatra.hack_wifi_password.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Alert_dailoge extends Activity {

    /**
     * Pool of 36 characters, ten digits and 26 lowercase letters; each output character is drawn
     * from it with equal chance.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_dailoge);

        MobileAds.initialize(this, getString(R.string.app_id));

        initializeAds();


        TextView display=findViewById(R.id.password);

        display.setText(getRandomString(8));
    }

    /**
     * Appends one character per loop pass, each picked by a random index in [0, 36); a size of 8
     * gives 36^8 possible results, and a size of 0 returns an empty string.
     */
    private static String getRandomString(final int sizeOfRandomString)
    {
        Random random=new Random();
        StringBuilder sb=new StringBuilder(sizeOfRandomString);
        for(int i=0;i<sizeOfRandomString;++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }

    public void refresh(View view) {
        Intent intent = new Intent(this,Detail_page.class);
        startActivity(intent);

        interstitial.show();

    }

  private void initializeAds()
    {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));


        AdRequest adRequest1 = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest1);

    }

    public void btnclik(View v){
        interstitial.show();
      finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
