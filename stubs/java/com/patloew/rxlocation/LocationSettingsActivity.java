/*
 * Stand-in for RxLocation's LocationSettingsActivity (the library is not served here): it records
 * the request it was started with (extras "status" and "id") and finishes; it shows no resolution.
 */
package com.patloew.rxlocation;

import android.app.Activity;
import android.os.Bundle;

public class LocationSettingsActivity extends Activity {
    public static String lastRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastRequestId = getIntent().getStringExtra("id");
        finish();
    }
}
