/*
 * Defines four section constants; each one's value and getValue() return its own constant name.
 */
package app.data.model;

public enum WebViewSection {

    OFERTA("OFERTA"),
    COMPARTIR("COMPARTIR"),
    RETO("RETO"),
    SORPRESA("SORPRESA");

    public final String value;

    WebViewSection(String value) {
        this.value = value;
    }

    public final String getValue() { return value; }
}
