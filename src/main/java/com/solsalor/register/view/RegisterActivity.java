/*
 * Shows the registration screen and copies two intent extras into a view model that Koin resolves
 * lazily on first use. The enabled flag set here later decides what the back button does: when it
 * is true, back opens the home intent from the navigator instead of leaving normally.
 */
package com.solsalor.register.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.midatix.project.baseui.BaseActivity;

import com.solsalor.app.R;
import app.register.viewmodel.RegisterViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class RegisterActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        Intent intent = getIntent();
        // Throws if the activity has no intent. The extras may still be null, and then the view
        // model keeps its current values.
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getBoolean gives false when the key is absent and getString gives null, so a bundle
            // without these keys sets enabled to false and the message to null.
            getViewModel().getEnabled().setValue(bundle.getBoolean("ANONYMOUS_REGISTER"));
            getViewModel().getMessage().setValue(bundle.getString("HOME_ACTION"));
        }
    }

    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this, null, null, null));

    public final RegisterViewModel getViewModel() {

        // The first read of the delegate runs ViewModelInitializer, which resolves the view model
        // through Koin. Later reads return that same instance.
        Lazy delegate = viewModel$delegate;
        KProperty property = viewModelProperties[0];
        return (RegisterViewModel) delegate.getValue();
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

    @Override
    public void onBackPressed() {

        Boolean isEnabled = getViewModel().getEnabled().getValue();

        // A null value, as before any extras have set it, falls back to normal back handling. Only
        // true redirects to the home intent.
        if(isEnabled != null) {
            Intrinsics.checkExpressionValueIsNotNull(isEnabled, "it");
            if(isEnabled) {
                Intent navigationResult = getNavigator().getHomeIntent();
                startActivity(navigationResult);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    public static final KProperty[] viewModelProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegisterActivity.class), "viewModel", "getViewModel()Lcom/solsalor/register/view/RegisterViewModel;"))};
}
