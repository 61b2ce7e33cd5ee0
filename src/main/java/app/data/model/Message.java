/*
 * Carries one message description read through Gson, where each field takes its value from the
 * JSON key in its annotation rather than from the field name. The three is-methods classify the
 * record by comparing typeMessage with fixed lowercase strings, using exact, case-sensitive
 * matching. The mask constructor supplies defaults for the last nine parameters and then delegates
 * to the full constructor, which null-checks six arguments and assigns all twenty fields. equals,
 * hashCode and toString each cover all twenty fields in constructor-parameter order, so a field
 * added later must be added to all three to keep equal objects hashing alike.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

public final class Message {

    /**
     * Renaming a field leaves parsing intact because the annotation fixes the JSON key. Editing an
     * annotation string instead changes which key Gson reads and writes.
     */
    @SerializedName("action_later_title")
    public final String actionLaterTitle;

    @SerializedName("action_link")
    public final String actionLink;

    @SerializedName("action_no_title")
    public final String actionNoTitle;

    @SerializedName("action_title")
    public final String actionTitle;

    /**
     * closeOnClick, transparent and showCloseButton are Boolean objects that the constructor
     * accepts as null, so callers that unbox them must handle null, which is distinct from false.
     */
    @SerializedName("close_on_click")
    public final Boolean closeOnClick;

    @SerializedName("color")
    public final String color;

    @SerializedName("content_adjust")
    public final String contentAdjust;

    /**
     * contentSize comes from content_size, while the two Integer scale fields come from
     * content_height and content_width. Being Integer rather than int, those two fields can hold
     * null.
     */
    @SerializedName("content_size")
    public final ContentSize contentSize;

    /**
     * Calendar.equals compares the time zone and other calendar settings as well as the instant,
     * so two messages with the same expiry instant in different zones are not equal.
     */
    @SerializedName("expira_time_secs")
    public final Calendar expirationDate;

    @SerializedName("content_height")
    public final Integer heightScale;

    @SerializedName("htm_message")
    public final String htmMessage;

    @SerializedName("show_close")
    public final Boolean showCloseButton;

    @SerializedName("title")
    public final String title;

    @SerializedName("transparent")
    public final Boolean transparent;

    @SerializedName("txt_message")
    public final String txtMessage;

    /**
     * txtNegrita holds untyped elements. When two messages are compared, List.equals checks it
     * element by element, in order.
     */
    @SerializedName("txt_negrita")
    public final List<Object> txtNegrita;

    @SerializedName("type_message")
    public final String typeMessage;

    @SerializedName("url_image")
    public final String urlImage;

    @SerializedName("url_page")
    public final String urlPage;

    @SerializedName("content_width")
    public final Integer widthScale;

    public final String getActionLaterTitle() {
        return this.actionLaterTitle;
    }

    public final String getActionLink() {
        return this.actionLink;
    }

    public final String getActionNoTitle() {
        return this.actionNoTitle;
    }

    public final String getActionTitle() {
        return this.actionTitle;
    }

    public final Boolean getCloseOnClick() {
        return this.closeOnClick;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getContentAdjust() {
        return this.contentAdjust;
    }

    public final ContentSize getContentSize() {
        return this.contentSize;
    }

    public final Calendar getExpirationDate() {
        return this.expirationDate;
    }

    public final Integer getHeightScale() {
        return this.heightScale;
    }

    public final String getHtmMessage() {
        return this.htmMessage;
    }

    public final Boolean getShowCloseButton() {
        return this.showCloseButton;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean getTransparent() {
        return this.transparent;
    }

    public final String getTxtMessage() {
        return this.txtMessage;
    }

    public final List<Object> getTxtNegrita() {
        return this.txtNegrita;
    }

    public final String getTypeMessage() {
        return this.typeMessage;
    }

    public final String getUrlImage() {
        return this.urlImage;
    }

    public final String getUrlPage() {
        return this.urlPage;
    }

    public final Integer getWidthScale() {
        return this.widthScale;
    }

    /**
     * Both type checks use Intrinsics.areEqual, so a null typeMessage yields false rather than
     * throwing.
     */
    public final boolean isInfoImage() {
        return Intrinsics.areEqual(this.typeMessage, "infoimage");
    }

    public final boolean isKnownType() {
        // A fresh six-element list is built on every call. Any typeMessage outside those six
        // strings returns false, including a differently cased one such as INFO.
        return CollectionsKt.listOf(new String[]{"info", "warning", "error", "rate", "htmlpage", "infoimage"}).contains(this.typeMessage);
    }

    /**
     * htmlpage is one of the six known types, so a message for which isHtmlPage is true also
     * passes isKnownType. The same holds for isInfoImage and infoimage.
     */
    public final boolean isHtmlPage() {
        return Intrinsics.areEqual(this.typeMessage, "htmlpage");
    }

    public Message(String typeMessage, String title, String htmMessage, String txtMessage, List<? extends Object> txtNegrita, String color, String actionLink, String actionTitle, String actionNoTitle, String actionLaterTitle, String urlPage, String urlImage, Calendar expirationDate, String contentAdjust, Integer widthScale, Integer heightScale, ContentSize contentSize, Boolean transparent, Boolean closeOnClick, Boolean showCloseButton) {
        // Only the first six arguments go through checkParameterIsNotNull. The fourteen after color are stored as
        // passed, and nothing here rejects null for them.
        Intrinsics.checkParameterIsNotNull(typeMessage, "typeMessage");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(htmMessage, "htmMessage");
        Intrinsics.checkParameterIsNotNull(txtMessage, "txtMessage");
        Intrinsics.checkParameterIsNotNull(txtNegrita, "txtNegrita");
        Intrinsics.checkParameterIsNotNull(color, "color");
        this.typeMessage = typeMessage;
        this.title = title;
        this.htmMessage = htmMessage;
        this.txtMessage = txtMessage;
        // The cast only changes the static type. The stored list is the caller's own object, so
        // later changes the caller makes to it show through getTxtNegrita and affect equals and
        // hashCode.
        this.txtNegrita = (List<Object>) txtNegrita;
        this.color = color;
        this.actionLink = actionLink;
        this.actionTitle = actionTitle;
        this.actionNoTitle = actionNoTitle;
        this.actionLaterTitle = actionLaterTitle;
        this.urlPage = urlPage;
        this.urlImage = urlImage;
        this.expirationDate = expirationDate;
        this.contentAdjust = contentAdjust;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
        this.contentSize = contentSize;
        this.transparent = transparent;
        this.closeOnClick = closeOnClick;
        this.showCloseButton = showCloseButton;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public Message(String typeMessage, String title, String htmMessage, String txtMessage, List txtNegrita, String color, String actionLink, String actionTitle, String actionNoTitle, String actionLaterTitle, String urlPage, String urlImage, Calendar expirationDate, String contentAdjust, Integer widthScale, Integer heightScale, ContentSize contentSize, Boolean transparent, Boolean closeOnClick, Boolean showCloseButton, int mask, DefaultConstructorMarker marker) {
        // Only bits 11 to 19 are tested, so the first eleven arguments pass through unchanged
        // whatever mask holds. For example, mask 6144 is 2048 + 4096: urlImage becomes an empty
        // string, expirationDate becomes null, and the rest keep their passed values. The six
        // null-checked arguments get no defaults here, so they must still be non-null.
        this(typeMessage, title, htmMessage, txtMessage, txtNegrita, color, actionLink, actionTitle, actionNoTitle, actionLaterTitle, urlPage, (mask & 2048) != 0 ? "" : urlImage, (mask & 4096) != 0 ? null : expirationDate, (mask & 8192) != 0 ? null : contentAdjust, (mask & 16384) != 0 ? null : widthScale, (mask & 32768) != 0 ? null : heightScale, (mask & 65536) != 0 ? null : contentSize, (mask & 131072) != 0 ? null : transparent, (mask & 262144) != 0 ? null : closeOnClick, (mask & 524288) != 0 ? null : showCloseButton);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Message) {
                Message message = (Message) obj;
                // Each field pair is compared with Intrinsics.areEqual, which treats two nulls as
                // equal and otherwise calls equals on this side. The && chain stops at the first
                // mismatch.
                if (Intrinsics.areEqual(this.typeMessage, message.typeMessage) && Intrinsics.areEqual(this.title, message.title) && Intrinsics.areEqual(this.htmMessage, message.htmMessage) && Intrinsics.areEqual(this.txtMessage, message.txtMessage) && Intrinsics.areEqual(this.txtNegrita, message.txtNegrita) && Intrinsics.areEqual(this.color, message.color) && Intrinsics.areEqual(this.actionLink, message.actionLink) && Intrinsics.areEqual(this.actionTitle, message.actionTitle) && Intrinsics.areEqual(this.actionNoTitle, message.actionNoTitle) && Intrinsics.areEqual(this.actionLaterTitle, message.actionLaterTitle) && Intrinsics.areEqual(this.urlPage, message.urlPage) && Intrinsics.areEqual(this.urlImage, message.urlImage) && Intrinsics.areEqual(this.expirationDate, message.expirationDate) && Intrinsics.areEqual(this.contentAdjust, message.contentAdjust) && Intrinsics.areEqual(this.widthScale, message.widthScale) && Intrinsics.areEqual(this.heightScale, message.heightScale) && Intrinsics.areEqual(this.contentSize, message.contentSize) && Intrinsics.areEqual(this.transparent, message.transparent) && Intrinsics.areEqual(this.closeOnClick, message.closeOnClick) && Intrinsics.areEqual(this.showCloseButton, message.showCloseButton)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String typeMessage = this.typeMessage;
        int showCloseButtonHash = 0;
        // A 31-multiplier fold over all twenty fields, in the same order as equals, with null
        // counting as 0. With only two fields, hashes 5 and 7 would give 5 * 31 + 7 = 162. In the
        // full chain each earlier field is multiplied by 31 once per later field, and int overflow
        // simply wraps.
        int result = (typeMessage != null ? typeMessage.hashCode() : 0) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.htmMessage != null ? this.htmMessage.hashCode() : 0)) * 31;
        result = (result + (this.txtMessage != null ? this.txtMessage.hashCode() : 0)) * 31;
        result = (result + (this.txtNegrita != null ? this.txtNegrita.hashCode() : 0)) * 31;
        result = (result + (this.color != null ? this.color.hashCode() : 0)) * 31;
        result = (result + (this.actionLink != null ? this.actionLink.hashCode() : 0)) * 31;
        result = (result + (this.actionTitle != null ? this.actionTitle.hashCode() : 0)) * 31;
        result = (result + (this.actionNoTitle != null ? this.actionNoTitle.hashCode() : 0)) * 31;
        result = (result + (this.actionLaterTitle != null ? this.actionLaterTitle.hashCode() : 0)) * 31;
        result = (result + (this.urlPage != null ? this.urlPage.hashCode() : 0)) * 31;
        result = (result + (this.urlImage != null ? this.urlImage.hashCode() : 0)) * 31;
        result = (result + (this.expirationDate != null ? this.expirationDate.hashCode() : 0)) * 31;
        result = (result + (this.contentAdjust != null ? this.contentAdjust.hashCode() : 0)) * 31;
        result = (result + (this.widthScale != null ? this.widthScale.hashCode() : 0)) * 31;
        result = (result + (this.heightScale != null ? this.heightScale.hashCode() : 0)) * 31;
        result = (result + (this.contentSize != null ? this.contentSize.hashCode() : 0)) * 31;
        result = (result + (this.transparent != null ? this.transparent.hashCode() : 0)) * 31;
        result = (result + (this.closeOnClick != null ? this.closeOnClick.hashCode() : 0)) * 31;
        // The last field is added without a further multiplication, so its hash enters the result
        // unscaled.
        Boolean showCloseButton = this.showCloseButton;
        if (showCloseButton != null) {
            showCloseButtonHash = showCloseButton.hashCode();
        }
        return result + showCloseButtonHash;
    }

    @Override
    public String toString() {
        // Prints every field, including the full htmMessage and txtMessage text, so the output can
        // be long.
        return "Message(typeMessage=" + this.typeMessage + ", title=" + this.title + ", htmMessage=" + this.htmMessage + ", txtMessage=" + this.txtMessage + ", txtNegrita=" + this.txtNegrita + ", color=" + this.color + ", actionLink=" + this.actionLink + ", actionTitle=" + this.actionTitle + ", actionNoTitle=" + this.actionNoTitle + ", actionLaterTitle=" + this.actionLaterTitle + ", urlPage=" + this.urlPage + ", urlImage=" + this.urlImage + ", expirationDate=" + this.expirationDate + ", contentAdjust=" + this.contentAdjust + ", widthScale=" + this.widthScale + ", heightScale=" + this.heightScale + ", contentSize=" + this.contentSize + ", transparent=" + this.transparent + ", closeOnClick=" + this.closeOnClick + ", showCloseButton=" + this.showCloseButton + ")";
    }
}
