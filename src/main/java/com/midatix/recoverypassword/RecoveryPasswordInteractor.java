/*
 * Checks that the email is non-null and hands it to RecordApi.getRecordName, returning that Single
 * unchanged; a null email throws before the API is reached.
 */
package com.midatix.recoverypassword;

import app.remote.api.RecordApi;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecoveryPasswordInteractor {


    public final RecordApi userRepository;

    public RecoveryPasswordInteractor(@NotNull RecordApi userRepository) {
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        this.userRepository = userRepository;
    }


    public final Single<String> recoveryPassword(@NotNull String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        return userRepository.getRecordName(email);
    }
}
