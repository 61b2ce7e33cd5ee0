/*
 * Shows a web view screen whose navigation graph is set at runtime. The launching intent's extras
 * are passed to the graph's start destination. A map from id to view caches lookups.
 */
package com.solsalor.register.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.midatix.project.baseui.BaseActivity;

import com.solsalor.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TermsAndConditionsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // The nav host lookup needs the layout set above to exist already, and it throws if no
        // NavController is found for that id.
        NavController navCtrl = Navigation.findNavController(this, R.id.nav_host_web_fragment);
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // Setting the graph together with the extras gives the start destination those extras as
        // its arguments. Null extras mean no arguments.
        navCtrl.setGraph(R.xml.webview_nav_graph, intent.getExtras());
    }

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) _$_findViewCache = new HashMap();
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
