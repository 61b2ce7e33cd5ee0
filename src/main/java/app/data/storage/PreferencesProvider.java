/*
 * Builds the two SharedPreferences stores that BasePreferences uses: the app's default
 * preferences, and an encrypted file backed by an Android Keystore master key.
 */
package app.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class PreferencesProvider {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    public final SharedPreferences createDefaultPreferences(Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences;
    }

    public final SharedPreferences createCryptoPreferences(Context context) {
        try {
            // Returns the alias of an AES-256 GCM key in the Android Keystore. The key is created
            // on first use, and later calls reuse it.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // Key names are encrypted deterministically (SIV), so a lookup by the same name finds
            // the entry; values are encrypted with GCM.
            SharedPreferences preferences = EncryptedSharedPreferences.create("crypto_prefs.xml", masterKeyAlias, context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            return preferences;
        } catch (GeneralSecurityException | IOException e) {
            // rethrow never returns, so this throw only satisfies the compiler. The caller
            // receives the original GeneralSecurityException or IOException.
            throw PreferencesProvider.<RuntimeException>rethrow(e);
        }
    }

    // Passes a checked exception on unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
