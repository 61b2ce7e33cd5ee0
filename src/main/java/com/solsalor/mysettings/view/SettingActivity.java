/*
 * Shows the settings screen by inflating its layout on creation. A lazily built map from view id
 * to view lets repeated lookups skip findViewById.
 */
package com.solsalor.mysettings.view;

import android.os.Bundle;
import android.view.View;

import com.midatix.project.baseui.BaseActivity;

import com.solsalor.app.R;

import java.util.HashMap;

public final class SettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    public View _$_findCachedViewById(int i) {
        // The map is created on the first lookup. A miss stores whatever findViewById returns; a
        // stored null reads as a miss, so that id is searched again next time.
        if (_$_findViewCache == null) _$_findViewCache = new HashMap();
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

// Terms and Conditions are managed in the com.solsalor.register package
