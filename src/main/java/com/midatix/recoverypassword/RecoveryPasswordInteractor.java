package com.midatix.recoverypassword;

import app.core.data.domain.repository.UserRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Passes recovery requests through to UserRepository unchanged.
 */
public final class RecoveryPasswordInteractor {


    public final UserRepository userRepository;

    public RecoveryPasswordInteractor(@NotNull UserRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        this.userRepository = userRepository;
    }


    public final Single<String> recoveryPassword(@NotNull String email) {
        // Throws before the repository is reached when email is null.
        Intrinsics.checkParameterIsNotNull(email, "email");
        return userRepository.recoveryPassword(email);
    }
}
