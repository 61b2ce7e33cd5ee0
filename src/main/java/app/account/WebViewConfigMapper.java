package app.account;

import app.data.model.MasterDataModel;
import com.solsalor.app.data.model.masterdata.WebViewConfiguration;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reduces master data to its web view use-policy configuration.
 */
public final class WebViewConfigMapper implements Function<MasterDataModel, WebViewConfiguration> {
    public static final WebViewConfigMapper INSTANCE = new WebViewConfigMapper();

    public final WebViewConfiguration apply(MasterDataModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Assumes getWebViews returns a non-null value; a null result would throw here.
        return it.getWebViews().getUsePolicy();
    }
}
