/*
 * Shows the SSIDs from the last Wi-Fi scan as a list, and a tap starts Detail_page with the tapped
 * SSID as its "name" extra. onCreate builds the adapter over the wifi list and asks for fine
 * location if it is missing. onResume refills that same list in place from
 * WifiManager.getScanResults and then notifies the adapter, so the adapter keeps the list object
 * it was given and is never handed a new one.
 */
package com.ralvatra.hack_wifi_password.prank;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the Wi-Fi networks around. A tap on one opens Detail_page with its name.
 */
public class MainActivity extends Activity {
    ListView lv;
    /**
     * SSIDs in scan order; row i of the list is wifi.get(i), which the click handler relies on.
     */
    ArrayList<String> wifi = new ArrayList<String>();
    CustomAdapter adapter;
    WifiManager wifiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        lv = findViewById(R.id.list_data);
        adapter = new CustomAdapter(MainActivity.this, wifi);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, Detail_page.class);
                // The position indexes wifi directly, so this stays right only while the adapter
                // shows wifi unsorted and unfiltered.
                intent.putExtra("name", wifi.get(position));
                startActivity(intent);
            }
        });

        // Scan results come only while the location permission is granted. onResume runs again
        // when the permission dialog closes, and fills the list then.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing first keeps repeated resumes from adding the same networks again.
        wifi.clear();
        for (ScanResult result : wifiManager.getScanResults()) {
            // There is one ScanResult per access point, so an SSID seen from two access points
            // gives two rows.
            wifi.add(result.SSID);
        }
        adapter.notifyDataSetChanged();
    }
}
