/*
 * Builds the RegisterViewModel on demand. invoke gets the Koin instance from the owner and asks it
 * for a view model of that class, bound to the owner with the stored qualifier and parameter
 * function. RegisterActivity passes itself as owner and null for the other three arguments.
 */
package com.solsalor.register.view;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.register.viewmodel.RegisterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelParameters;
import org.koin.androidx.viewmodel.ViewModelResolutionKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// Resolves the register view model through Koin when the lazy delegate is first read.
public final class ViewModelInitializer extends Lambda implements Function0 {

    @Override
    public final ViewModel invoke() {
        // The owner is cast to ComponentCallbacks to reach Koin, so it must be an Android
        // component such as an activity, or a ClassCastException follows.
        Koin koin = ComponentCallbackExtKt.getKoin((android.content.ComponentCallbacks) this.owner);
        // The owner ties the view model to its lifecycle.
        return ViewModelResolutionKt.getViewModel(koin, new ViewModelParameters(Reflection.getOrCreateKotlinClass(RegisterViewModel.class), this.owner, this.qualifier, null, this.parametersDefinition));
    }

    public ViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Scope scope, Function0 parametersDefinition) {
        // An arity of zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.scope = scope;
        this.parametersDefinition = parametersDefinition;
    }
    public final Function0 parametersDefinition;
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Scope scope;
}
