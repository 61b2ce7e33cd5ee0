/*
 * Shows the recovery-password layout and keeps a lazily created map from view id to the view found
 * for it, so repeated lookups skip findViewById.
 */
package com.midatix.recoverypassword.view;

import android.os.Bundle;
import android.view.View;

import com.midatix.project.baseui.BaseActivity;
import com.solsalor.app.R;

import java.util.HashMap;

public final class RecoveryPasswordActivity extends BaseActivity {
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery_password);
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    /**
     * A null lookup result is stored too but reads back as null, so a missing id is searched again
     * on each call; clearing the cache forces fresh lookups for every id.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) _$_findViewCache = new HashMap();
        View view = (View)_$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
}
