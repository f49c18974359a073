/*
 * Plays a scripted sequence of progress lines into a list, one per second, then opens
 * Alert_dailoge and finishes. onCreate reads an optional "name" extra into the static networkName,
 * builds the lines, attaches CustomAdapter1 to the shared arrayList and schedules ticker. ticker
 * appends data[i], advances i and reschedules itself until every line is shown. Back, destroy and
 * the final tick each remove pending ticker callbacks.
 */
package com.ralvatra.hack_wifi_password.prank;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Detail_page extends Activity {
    Handler handler = new Handler();
    CustomAdapter1 adapter;
    String[] data;
    ListView lv;
    ArrayList arrayList = new ArrayList();
    int i = 0;
    /**
     * Static, so the value outlives one instance; a later launch with no extras at all keeps the
     * previous name.
     */
    static String networkName;
    Intent intent;
    InterstitialAd interstitial;
    ProgressDialog progress;
    ProgressDialog  progressDialog;

    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_page);


        MobileAds.initialize(this, getString(R.string.app_id));

        initializeAds();


        progress= new ProgressDialog(this);

        Bundle extras = getIntent().getExtras();


        // Any exception from reading the extra or showing the toast is swallowed, leaving
        // networkName as it was.
        try {
            if (extras != null) {
                networkName = extras.getString("name");

            }
            Toast.makeText(this,networkName,Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
        // networkName is put into several lines. If no name extra has ever arrived, those lines
        // read "null".
        data = new String[]{
                "Processing " + networkName + "......", "Starting Bash shell...", "Getting network " + networkName + " packets", "Resolving network " + networkName + " packets", "Analysis of the data packet success", "Analyzing.....",
                "Send Verification Code", "Get Wifi channel ", "Send Authorization code", "Get Wifi Channel", "Send authorizing code ",
               "Authorizing successful", "Send a connection  request to " + networkName, "The " + networkName + " connection is successful", "Analyzing...",
               "Data processing", "Congratulation to decipher password success",
        };

        lv = findViewById(R.id.list_data);
        adapter = new CustomAdapter1(Detail_page.this, arrayList);
        lv.setAdapter(adapter);
        // The first line appears one second after creation.
        handler.postDelayed(ticker, 1000);
    }


    // Adds one line per second, then opens the result screen
    Runnable ticker = new Runnable() {
        public void run() {

            // With 17 lines, ticks at roughly 1 to 17 seconds add data[0] to data[16]; the 18th
            // tick finds i equal to 17 and takes the else branch.
            if (i < data.length) {
                arrayList.add(data[i]);
                adapter.notifyDataSetChanged();
                i++;
                // A transparent background leaves the dialog centered with no visible frame.
                progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progress.getWindow().setGravity(Gravity.CENTER);
                // show() runs on every tick; the dialog stays up until the final tick dismisses
                // it.
                progress.show();
                handler.postDelayed(ticker, 1000);
            } else {


                intent = new Intent(Detail_page.this, Alert_dailoge.class);
                startActivity(intent);

                // Only this branch dismisses the dialog.
                progress.dismiss();
                // Nothing is rescheduled in this branch, so the removal only clears anything else
                // still pending.
                handler.removeCallbacks(ticker);
                finish();
            }

        }
    };

    private void initializeAds() {
        mAdView = findViewById(R.id.adView);

        // The banner request marks the emulator as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

        mAdView.loadAd(adRequest);

    }

    @Override
    public void onPause() {

        // The banner is paused with the activity and resumed again in onResume.
        if (mAdView != null) {
            mAdView.pause();
        }


        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();


        if (mAdView != null) {
            mAdView.resume();
        }

    }


    @Override
    public void onBackPressed() {

        // Stops further ticks before leaving, so ticker cannot open Alert_dailoge after the user
        // backs out.
        handler.removeCallbacks(ticker);

        super.onBackPressed();
    }


    /**
     * Stops the ticker and frees the banner before the activity is torn down.
     */
    @Override
    public void onDestroy() {

        handler.removeCallbacks(ticker);
        if (mAdView != null) {
            mAdView.destroy();
        }


        super.onDestroy();
    }
}
