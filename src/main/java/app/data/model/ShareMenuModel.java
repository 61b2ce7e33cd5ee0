/*
 * Share menu settings: a show flag, a subtitle, an action URL and a WebViewConfiguration. The
 * first three carry the SerializedName keys show_menu, subtitle and url_action.
 * webViewConfiguration has no annotation, so Gson's default naming matches it to the JSON key
 * webViewConfiguration. The configuration is the only field that can change after construction,
 * and equals and hashCode include it.
 */
package app.data.model;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShareMenuModel {
    @SerializedName("show_menu")
    public final boolean showMenu;
    @SerializedName("subtitle")
    public final String subtitle;
    @SerializedName("url_action")
    public final String urlAction;
    /**
     * Not final. Both the constructor and the setter reject null here, yet hashCode still tests
     * for it.
     */
    public WebViewConfiguration webViewConfiguration;

    /**
     * A null subtitle, urlAction or webViewConfiguration throws. Unlike ButtonAction, this class
     * requires the configuration.
     */
    public ShareMenuModel(boolean showMenu, String subtitle, String urlAction, WebViewConfiguration webViewConfiguration2) {
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(urlAction, "url_action");
        Intrinsics.checkParameterIsNotNull(webViewConfiguration2, "webviewconfiguration");
        this.showMenu = showMenu;
        this.subtitle = subtitle;
        this.urlAction = urlAction;
        this.webViewConfiguration = webViewConfiguration2;
    }

    public final boolean getShowMenu() {
        return this.showMenu;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getUrlAction() {
        return this.urlAction;
    }

    public final WebViewConfiguration getWebViewConfiguration() {
        return this.webViewConfiguration;
    }

    /**
     * Unlike ButtonAction's setter, this one passes the value through checkParameterIsNotNull before assigning it.
     */
    public final void setWebViewConfiguration(WebViewConfiguration webViewConfiguration2) {
        Intrinsics.checkParameterIsNotNull(webViewConfiguration2, "<set-?>");
        this.webViewConfiguration = webViewConfiguration2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareMenuModel) {
                ShareMenuModel shareMenuModel = (ShareMenuModel) obj;
                if (this.showMenu == shareMenuModel.showMenu && Intrinsics.areEqual((Object) this.subtitle, (Object) shareMenuModel.subtitle) && Intrinsics.areEqual((Object) this.urlAction, (Object) shareMenuModel.urlAction) && Intrinsics.areEqual((Object) this.webViewConfiguration, (Object) shareMenuModel.webViewConfiguration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds showMenu (1 or 0), subtitle, urlAction and webViewConfiguration with multiplier 31.
     * With showMenu true and the other three contributing 0 the result is 1*31*31*31 = 29791.
     */
    public int hashCode() {
        int i = (this.showMenu ? 1 : 0) * 31;
        String str = this.subtitle;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.urlAction;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        WebViewConfiguration webViewConfiguration2 = this.webViewConfiguration;
        if (webViewConfiguration2 != null) {
            i2 = webViewConfiguration2.hashCode();
        }
        return hashCode2 + i2;
    }

    /**
     * The output is labeled ComparteGana instead of the class name.
     */
    public String toString() {
        return "ComparteGana(show_menu=" + this.showMenu + ", subtitle=" + this.subtitle + ", url_action=" + this.urlAction + ", webviewconfiguration=" + this.webViewConfiguration + ")";
    }
}
