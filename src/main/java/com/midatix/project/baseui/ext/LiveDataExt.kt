/*
 * Provides a MutableLiveData factory with an optional initial value and a one-shot observe helper.
 */
package com.midatix.project.baseui.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> MutableLiveData(value: T? = null): MutableLiveData<T> {
    return value?.let {
        MutableLiveData<T>().apply { setValue(it) }
    } ?: MutableLiveData<T>()
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    this.observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            // Removes the wrapper itself, not the passed observer, right after the first delivered
            // value.
            removeObserver(this)
        }
    })
}
