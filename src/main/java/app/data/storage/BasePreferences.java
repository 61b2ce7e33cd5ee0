/*
 * Gives subclasses two SharedPreferences stores, an encrypted one and the app's default one. Each
 * store is built through PreferencesProvider on first use, not in the constructor. Each getter
 * reads a Kotlin lazy holder, so a store is created once per instance and reused on every later
 * call.
 */
package app.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class BasePreferences {
    public final Context context;
    /**
     * Kotlin's lazy() initializes under a lock, so concurrent first calls still build only one
     * encrypted store.
     */
    public final Lazy cryptoPreferences$delegate;
    public final Lazy preferences$delegate;

    public BasePreferences(Context context) {
        Lazy cryptoLazy;
        Lazy defaultLazy;
        this.context = context;
        cryptoLazy = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public final SharedPreferences invoke() {
                return PreferencesProvider.INSTANCE.createCryptoPreferences(BasePreferences.this.getContext());
            }
        });
        this.cryptoPreferences$delegate = cryptoLazy;
        defaultLazy = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public final SharedPreferences invoke() {
                return PreferencesProvider.INSTANCE.createDefaultPreferences(BasePreferences.this.getContext());
            }
        });
        this.preferences$delegate = defaultLazy;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * A failure while creating the encrypted store is thrown here, on the caller's thread, not
     * from the constructor. Because lazy keeps no failed result, a later call tries again.
     */
    public final SharedPreferences getCryptoPreferences() {
        Lazy lazy = this.cryptoPreferences$delegate;
        return (SharedPreferences) lazy.getValue();
    }

    public final SharedPreferences getPreferences() {
        Lazy lazy = this.preferences$delegate;
        return (SharedPreferences) lazy.getValue();
    }
}
