package com.solsalor.trainingoffline.android.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Proveedor del [ViewModelStoreOwner] de la activity a la que está enganchado el fragment.
 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * The activity is read on every call, not at construction, so this can be built before the
     * fragment attaches.
     */
    override fun invoke(): ViewModelStoreOwner {
        // Provoca una TypeCastException cuando el fragment no está enganchado a una activity
        return fragment.activity as ViewModelStoreOwner
    }
}
