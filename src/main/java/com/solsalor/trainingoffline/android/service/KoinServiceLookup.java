/*
 * Supplies a StoryRepository on demand. invoke finds the Koin container for the stored Android
 * component, uses the given scope or the root scope when none was passed, and asks it for a
 * StoryRepository with the stored qualifier and parameters.
 */
package com.solsalor.trainingoffline.android.service;

import android.content.ComponentCallbacks;

import app.story.repository.StoryRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Resolves the story repository from Koin when the lazy value is first read.
 */
public final class KoinServiceLookup implements Function0<StoryRepository> {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Scope scope;
    public final Function0<DefinitionParameters> parameters;

    public KoinServiceLookup(ComponentCallbacks callbacks, Qualifier qualifier, Scope scope,
            Function0<DefinitionParameters> parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.scope = scope;
        this.parameters = parameters;
    }

    @Override
    public final StoryRepository invoke() {
        Koin koin = ComponentCallbackExtKt.getKoin(callbacks);
        // A null scope falls back to the root scope. The null qualifier and parameters passed by
        // the service go straight through to the Koin lookup.
        return (scope == null ? koin.getRootScope() : scope).get(Reflection.getOrCreateKotlinClass(StoryRepository.class), qualifier,
                parameters);
    }
}
