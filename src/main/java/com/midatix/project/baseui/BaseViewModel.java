/*
 * Collects subscriptions in one CompositeDisposable and disposes all of them when the view model
 * is cleared.
 */
package com.midatix.project.baseui;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final boolean addDisposable(Disposable disposable) {
        // Once the container is disposed, add returns false and disposes the argument at once.
        return this.compositeDisposable.add(disposable);
    }

    public void onCleared() {
        super.onCleared();
        if (!this.compositeDisposable.isDisposed()) {
            this.compositeDisposable.dispose();
        }

    }
}
