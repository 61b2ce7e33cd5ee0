/*
 * Exposes password recovery to the UI. recoveryPassword asks the injected
 * RecoveryPasswordInteractor for a Single, hands it with the IO scheduler to toResult, and
 * converts that to LiveData of ResultObject<String> for observers. The interactor is fixed at
 * construction.
 */
package com.midatix.recoverypassword.view;

import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BaseViewModel;
import com.midatix.project.baseui.ResultObject;
import com.midatix.project.baseui.ext.ExtLiveDataReactiveStreamsKt;
import com.midatix.project.baseui.ext.ResultExtKt;
import com.midatix.recoverypassword.RecoveryPasswordInteractor;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryPasswordViewModel extends BaseViewModel {
    public final RecoveryPasswordInteractor recoveryInteractor;

    public final LiveData<ResultObject<String>> recoveryPassword(String email) {
        // Throws at once on a null email, before the interactor is called.
        Intrinsics.checkParameterIsNotNull(email, "email");
        Single<String> single = this.recoveryInteractor.recoveryPassword(email);
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        Single result = ResultExtKt.toResult(single, scheduler);
        return ExtLiveDataReactiveStreamsKt.toLiveData(result);
    }

    /**
     * Rejects a null interactor at construction, so recoveryPassword can call it without a check.
     */
    public RecoveryPasswordViewModel(RecoveryPasswordInteractor recoveryInteractor) {
        super();
        Intrinsics.checkParameterIsNotNull(recoveryInteractor, "recoveryInteractor");
        this.recoveryInteractor = recoveryInteractor;
    }
}
