/*
 * Holds ten web-view configurations that Gson fills from JSON, with each field bound to a key by
 * @SerializedName. All three constructors end in the same place. The no-argument constructor calls
 * the mask constructor with every bit set. The mask constructor puts fresh default configurations
 * into the flagged slots and passes all ten values to the main constructor, which null-checks and
 * stores them. equals, hashCode and toString walk the fields in the main constructor's parameter
 * order, not in declaration order.
 */
package app.data.model;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViews {

    /**
     * Declared first, but third in the constructors, equals, hashCode and toString, and selected
     * by mask bit 4.
     */
    @SerializedName("ACCOUNT")
    public final WebViewConfiguration account;

    @SerializedName("SOLSALOR_COFFEE")
    public final WebViewConfiguration coffee;

    @SerializedName("SOLSALOR_SERVICES")
    public final WebViewConfiguration services;

    @SerializedName("COMPARTIR")
    public final WebViewConfiguration compartir;

    @SerializedName("OFERTA")
    public final WebViewConfiguration oferta;

    @SerializedName("RETO")
    public final WebViewConfiguration reto;

    @SerializedName("SORPRESA")
    public final WebViewConfiguration sorpresa;

    @SerializedName("SUPPORT")
    public final WebViewConfiguration support;

    /**
     * Bound to the JSON key TRAINING_ONLINE. It is declared ninth but comes first in the
     * constructors, equals, hashCode and toString, and is selected by mask bit 1.
     */
    @SerializedName("TRAINING_ONLINE")
    public final WebViewConfiguration melmeVel;

    @SerializedName("POLITICAUSO")
    public final WebViewConfiguration usePolicy;

    public final WebViewConfiguration getAccount() { return account; }

    public final WebViewConfiguration getCoffee() { return coffee; }

    public final WebViewConfiguration getServices() { return services; }

    public final WebViewConfiguration getCompartir() { return compartir; }

    public final WebViewConfiguration getOferta() { return oferta; }

    public final WebViewConfiguration getReto() { return reto; }

    public final WebViewConfiguration getSorpresa() { return sorpresa; }

    public final WebViewConfiguration getSupport() { return support; }

    public final WebViewConfiguration getMelmeVel() { return melmeVel; }

    public final WebViewConfiguration getUsePolicy() { return usePolicy; }

    /**
     * The parameter order differs from the field order: melmeVel comes first and account
     * third. The labels "acmeCoffee" and "acmeServices" match toString, not the field or JSON
     * names.
     */
    public WebViews(WebViewConfiguration melmeVel, WebViewConfiguration coffee, WebViewConfiguration account, WebViewConfiguration services, WebViewConfiguration support, WebViewConfiguration usePolicy, WebViewConfiguration oferta, WebViewConfiguration compartir, WebViewConfiguration reto, WebViewConfiguration sorpresa) {
        // Every argument is checked before any field is assigned, so a null in any slot throws
        // before the object holds state. The string argument is the name reported in the failure.
        Intrinsics.checkParameterIsNotNull(melmeVel, "melmeVel");
        Intrinsics.checkParameterIsNotNull(coffee, "acmeCoffee");
        Intrinsics.checkParameterIsNotNull(account, "account");
        Intrinsics.checkParameterIsNotNull(services, "acmeServices");
        Intrinsics.checkParameterIsNotNull(support, "support");
        Intrinsics.checkParameterIsNotNull(usePolicy, "usePolicy");
        Intrinsics.checkParameterIsNotNull(oferta, "oferta");
        Intrinsics.checkParameterIsNotNull(compartir, "compartir");
        Intrinsics.checkParameterIsNotNull(reto, "reto");
        Intrinsics.checkParameterIsNotNull(sorpresa, "sorpresa");
        this.melmeVel = melmeVel;
        this.coffee = coffee;
        this.account = account;
        this.services = services;
        this.support = support;
        this.usePolicy = usePolicy;
        this.oferta = oferta;
        this.compartir = compartir;
        this.reto = reto;
        this.sorpresa = sorpresa;
    }

    // Each set bit in defaultsMask replaces the matching argument with an empty configuration.
    public WebViews(WebViewConfiguration melmeVel, WebViewConfiguration coffee, WebViewConfiguration account, WebViewConfiguration services, WebViewConfiguration support, WebViewConfiguration usePolicy, WebViewConfiguration oferta, WebViewConfiguration compartir, WebViewConfiguration reto, WebViewConfiguration sorpresa, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from melmeVel at 1 up to sorpresa at 512. Mask 6 (2 +
        // 4) replaces coffee and account and keeps the other eight arguments. Every replaced slot
        // gets its own new instance, so no two fields share one object.
        this((defaultsMask & 1) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : melmeVel, (defaultsMask & 2) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : coffee, (defaultsMask & 4) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : account, (defaultsMask & 8) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : services, (defaultsMask & 16) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : support, (defaultsMask & 32) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : usePolicy, (defaultsMask & 64) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : oferta, (defaultsMask & 128) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : compartir, (defaultsMask & 256) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : reto, (defaultsMask & 512) != 0 ? new WebViewConfiguration(null, null, null, null, null, null, 63, null) : sorpresa);
    }

    /**
     * 1023 is 1+2+4+...+512, so all ten bits are set and every field gets its own default
     * configuration. The nulls passed here are replaced before they reach the null checks. Because
     * Gson uses a no-argument constructor when one exists, keys absent from the JSON leave these
     * defaults in place instead of null.
     */
    public WebViews() {
        this((WebViewConfiguration) null, (WebViewConfiguration) null, (WebViewConfiguration) null, (WebViewConfiguration) null, (WebViewConfiguration) null, (WebViewConfiguration) null, (WebViewConfiguration) null, (WebViewConfiguration) null, (WebViewConfiguration) null, (WebViewConfiguration) null, 1023, (DefaultConstructorMarker) null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Same reference is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types, so both fall through to false.
        if (obj instanceof WebViews) {
            WebViews webViews = (WebViews) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The &&
            // chain stops at the first field that differs.
            if (Intrinsics.areEqual(this.melmeVel, webViews.melmeVel) && Intrinsics.areEqual(this.coffee, webViews.coffee) && Intrinsics.areEqual(this.account, webViews.account) && Intrinsics.areEqual(this.services, webViews.services) && Intrinsics.areEqual(this.support, webViews.support) && Intrinsics.areEqual(this.usePolicy, webViews.usePolicy) && Intrinsics.areEqual(this.oferta, webViews.oferta) && Intrinsics.areEqual(this.compartir, webViews.compartir) && Intrinsics.areEqual(this.reto, webViews.reto) && Intrinsics.areEqual(this.sorpresa, webViews.sorpresa)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes h = (...((melmeVel*31 + coffee)*31 + account)...)*31 + sorpresa over the same
        // ten fields equals uses, so equal objects hash alike. A null field adds 0, and int
        // overflow wraps silently.
        WebViewConfiguration melmeVel = this.melmeVel;
        int sorpresaHash = 0;
        int hashCode = (melmeVel != null ? melmeVel.hashCode() : 0) * 31;
        WebViewConfiguration coffee = this.coffee;
        int hashCode2 = (hashCode + (coffee != null ? coffee.hashCode() : 0)) * 31;
        WebViewConfiguration account = this.account;
        int hashCode3 = (hashCode2 + (account != null ? account.hashCode() : 0)) * 31;
        WebViewConfiguration services = this.services;
        int hashCode4 = (hashCode3 + (services != null ? services.hashCode() : 0)) * 31;
        WebViewConfiguration support = this.support;
        int hashCode5 = (hashCode4 + (support != null ? support.hashCode() : 0)) * 31;
        WebViewConfiguration usePolicy = this.usePolicy;
        int hashCode6 = (hashCode5 + (usePolicy != null ? usePolicy.hashCode() : 0)) * 31;
        WebViewConfiguration oferta = this.oferta;
        int hashCode7 = (hashCode6 + (oferta != null ? oferta.hashCode() : 0)) * 31;
        WebViewConfiguration compartir = this.compartir;
        int hashCode8 = (hashCode7 + (compartir != null ? compartir.hashCode() : 0)) * 31;
        WebViewConfiguration reto = this.reto;
        int hashCode9 = (hashCode8 + (reto != null ? reto.hashCode() : 0)) * 31;
        WebViewConfiguration sorpresa = this.sorpresa;
        // The last field is added without a further multiply by 31.
        if (sorpresa != null) {
            sorpresaHash = sorpresa.hashCode();
        }
        return hashCode9 + sorpresaHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Fields print in constructor order, so the output order differs from declaration order.
        return "WebViews(melmeVel=" + this.melmeVel + ", acmeCoffee=" + this.coffee + ", account=" + this.account + ", acmeServices=" + this.services + ", support=" + this.support + ", usePolicy=" + this.usePolicy + ", oferta=" + this.oferta + ", compartir=" + this.compartir + ", reto=" + this.reto + ", sorpresa=" + this.sorpresa + ")";
    }
}
