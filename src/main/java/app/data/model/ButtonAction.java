/*
 * Describes an action button: a show flag, an expiry Calendar, type, color, title, subtitle,
 * action URL and a WebViewConfiguration, with Gson keys given by SerializedName. Only
 * webViewConfiguration can change after construction, through its setter. equals and hashCode
 * include that field, so changing it on an instance held in a hash-based collection leaves the
 * instance under its old hash.
 */
package app.data.model;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class ButtonAction {
    @SerializedName("color")
    public final String color;
    /**
     * May be null. equals compares it with Calendar.equals, which checks the time zone and other
     * calendar settings as well as the instant.
     */
    @SerializedName("expira_time_secs")
    public final Calendar expiraTimeSecs;
    @SerializedName("show_button")
    public final boolean showButton;
    @SerializedName("subtitle")
    public final String subtitle;
    @SerializedName("title")
    public final String title;
    @SerializedName("type")
    public final String type;
    @SerializedName("url_action")
    public final String urlAction;
    /**
     * Not final and not null-checked, so it may be null. It is read by equals, hashCode and
     * toString like the final fields.
     */
    @SerializedName("webviewconfiguration")
    public WebViewConfiguration webViewConfiguration;

    /**
     * Only type, color, title, subtitle and urlAction go through checkParameterIsNotNull. expiraTimeSecs and
     * webViewConfiguration are assigned as given.
     */
    public ButtonAction(boolean showButton, Calendar expiraTimeSecs, String type, String color, String title, String subtitle, String urlAction, WebViewConfiguration webViewConfiguration2) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(color, "color");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(urlAction, "url_action");
        this.showButton = showButton;
        this.expiraTimeSecs = expiraTimeSecs;
        this.type = type;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.urlAction = urlAction;
        this.webViewConfiguration = webViewConfiguration2;
    }

    public final String getColor() {
        return this.color;
    }

    public final Calendar getExpiraTimeSecs() {
        return this.expiraTimeSecs;
    }

    public final boolean getShowButton() {
        return this.showButton;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrlAction() {
        return this.urlAction;
    }

    public final WebViewConfiguration getWebViewConfiguration() {
        return this.webViewConfiguration;
    }

    /**
     * Accepts null without a check, and changes the results of equals and hashCode for this
     * instance.
     */
    public final void setWebViewConfiguration(WebViewConfiguration webViewConfiguration2) {
        this.webViewConfiguration = webViewConfiguration2;
    }

    /**
     * Two buttons are equal only when all eight fields match. Intrinsics.areEqual treats two nulls
     * as equal, so buttons with no expiry and no configuration can still be equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ButtonAction) {
                ButtonAction buttonAction = (ButtonAction) obj;
                if (this.showButton == buttonAction.showButton && Intrinsics.areEqual((Object) this.expiraTimeSecs, (Object) buttonAction.expiraTimeSecs) && Intrinsics.areEqual((Object) this.type, (Object) buttonAction.type) && Intrinsics.areEqual((Object) this.color, (Object) buttonAction.color) && Intrinsics.areEqual((Object) this.title, (Object) buttonAction.title) && Intrinsics.areEqual((Object) this.subtitle, (Object) buttonAction.subtitle) && Intrinsics.areEqual((Object) this.urlAction, (Object) buttonAction.urlAction) && Intrinsics.areEqual((Object) this.webViewConfiguration, (Object) buttonAction.webViewConfiguration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the eight fields in constructor order: each step adds the next field's hash (0 for
     * null, 1 or 0 for showButton) and multiplies by 31. With showButton true and every other
     * field null the result is 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
     */
    public int hashCode() {
        int i = (this.showButton ? 1 : 0) * 31;
        Calendar calendar = this.expiraTimeSecs;
        int i2 = 0;
        int hashCode = (i + (calendar != null ? calendar.hashCode() : 0)) * 31;
        String str = this.type;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.color;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.subtitle;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.urlAction;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        WebViewConfiguration webViewConfiguration2 = this.webViewConfiguration;
        if (webViewConfiguration2 != null) {
            i2 = webViewConfiguration2.hashCode();
        }
        return hashCode6 + i2;
    }

    /**
     * The output is labeled ButtonActionModel, not with the class name, and the fields are printed
     * under their JSON key spellings.
     */
    public String toString() {
        return "ButtonActionModel(show_button=" + this.showButton + ", expira_time_secs=" + this.expiraTimeSecs + ", type=" + this.type + ", color=" + this.color + ", title=" + this.title + ", subtitle=" + this.subtitle + ", url_action=" + this.urlAction + ", webviewconfiguration=" + this.webViewConfiguration + ")";
    }
}
