/*
 * Converts Message entities to and from flat JsonObject models. toEntity reads most fields through
 * small helpers, each with its own fallback: getString gives "" for a missing key, the getNullable
 * helpers give null for a missing key or JSON null, and getList gives an empty list. Only
 * type_message, expira_time_secs and content_size are read directly. toModel always writes the
 * string fields, txt_negrita, content_size and transparent, and omits the other optional values
 * when null. One Gson instance, made in the constructor, serves the helpers and both directions.
 */
package app.converter.gson;

import app.converter.ModelConverter;
import app.data.model.ContentSize;
import app.data.model.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

public final class MessageConverter
        implements ModelConverter<JsonObject, Message> {
    /**
     * serializeNulls makes toJson keep the null fields of a ContentSize as explicit nulls inside
     * content_size.
     */
    public final Gson gson;

    public MessageConverter() {
        Gson gson2 = new GsonBuilder().serializeNulls().create();
        Intrinsics.checkExpressionValueIsNotNull(gson2, "GsonBuilder().serializeNulls().create()");
        this.gson = gson2;
    }

    /**
     * A missing key falls back to CollectionsKt.emptyList(). A present key is parsed as a plain Object list, so JSON
     * numbers come back as Double.
     */
    public final List<Object> getList(JsonObject jo, String key) {
        List res;
        if (jo.get(key) != null) {
            // A present JSON null value makes fromJson return null, so the check below throws
            // IllegalStateException instead of falling back.
            Object fromJson = gson.fromJson(jo.get(key),  new ObjectListTypeToken().getType());
            Intrinsics.checkExpressionValueIsNotNull(fromJson, "gson.fromJson(jo[key], o\u2026ken<List<Any>>() {}.type)");
            res = (List<Object>) fromJson;
        } else {
            res = CollectionsKt.emptyList();
        }
        return res;
    }

    /**
     * Only a missing key falls back to ""; a key holding JSON null reaches getAsString and throws
     * UnsupportedOperationException.
     */
    public final String getString(JsonObject jo, String key) {
        String it;
        if (jo.get(key) != null) {
            JsonElement jsonElement = jo.get(key);
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "jo[key]");
            it = jsonElement.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(it, "jo[key].asString");
        } else {
            it = "";
        }
        return it;
    }

    /**
     * Both a missing key and JSON null give null; any other element goes through getAsString, so
     * the number 5 comes back as "5".
     */
    public final String getNullableString(JsonObject jo, String key) {
        String str;
        if (jo.get(key) == null || Intrinsics.areEqual(jo.get(key), JsonNull.INSTANCE)) {
            str = null;
        } else {
            JsonElement jsonElement = jo.get(key);
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "jo[key]");
            str = jsonElement.getAsString();
        }
        return str;
    }

    /**
     * getAsInt also parses string primitives, so "12" gives 12 and "abc" throws
     * NumberFormatException; fractions are truncated, so 2.9 gives 2.
     */
    public final Integer getNullableInt(JsonObject jo, String key) {
        Integer num;
        if (jo.get(key) == null || Intrinsics.areEqual(jo.get(key), JsonNull.INSTANCE)) {
            num = null;
        } else {
            JsonElement jsonElement = jo.get(key);
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "jo[key]");
            num = Integer.valueOf(jsonElement.getAsInt());
        }
        return num;
    }

    /**
     * Non-boolean primitives go through Boolean.parseBoolean on their text, so "TRUE" gives true
     * while "yes" and the number 1 give false.
     */
    public final Boolean getNullableBoolean(JsonObject jo, String key) {
        Boolean bool;
        if (jo.get(key) == null || Intrinsics.areEqual(jo.get(key), JsonNull.INSTANCE)) {
            bool = null;

        } else {
            JsonElement jsonElement = jo.get(key);
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "jo[key]");
            bool = Boolean.valueOf(jsonElement.getAsBoolean());
        }
        return bool;
    }

    @Override
    public List<JsonObject> toModels(List<? extends Message> oes) {
        Intrinsics.checkParameterIsNotNull(oes, "oes");
        return ModelConverter.ConverterDefaults.mapAllToModels(this, oes);
    }

    @Override
    public List<Message> toEntities(List<? extends JsonObject> ies) {
        Intrinsics.checkParameterIsNotNull(ies, "ies");
        return ModelConverter.ConverterDefaults.mapAllToEntities(this, ies);
    }

    @Override
    public Message toEntity(JsonObject jo) {

        Intrinsics.checkParameterIsNotNull(jo, "i");
        Calendar calendar = null;
        // Expiry is optional and read as epoch milliseconds, as in ActionModelConverter: 60000
        // means one minute after the epoch.
        if (jo.get("expira_time_secs") != null && !Intrinsics.areEqual(jo.get("expira_time_secs"), JsonNull.INSTANCE)) {
            calendar = Calendar.getInstance();
            Calendar calendar2 = calendar;
            JsonElement jsonElement = jo.get("expira_time_secs");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "i[\"expira_time_secs\"]");
            calendar2.setTimeInMillis(jsonElement.getAsLong());
        }
        // type_message is required: if it is missing, jo.get returns null and the next line throws
        // NullPointerException.
        JsonElement jsonElement2 = jo.get("type_message");
        String typeMessage = jsonElement2.getAsString();
        Intrinsics.checkExpressionValueIsNotNull(typeMessage, "i.get(\"type_message\").asString");
        // title and the other getString fields below become "" when their key is missing.
        String title = this.getString(jo, "title");

        String htmMessage = this.getString(jo, "htm_message");
        String txtMessage = this.getString(jo, "txt_message");
        List<Object> txtNegrita =  this.getList(jo, "txt_negrita");
        String color = this.getString(jo, "color");
        // Optional: HomeActivity opens a link and the dialog shows a button only when not null.
        String actionLink = this.getNullableString(jo, "action_link");
        String actionTitle = this.getString(jo, "action_title");
        // action_no_title, action_later_title and content_adjust stay null when missing or JSON
        // null, unlike action_title, which becomes "".
        String actionNoTitle = this.getNullableString(jo, "action_no_title");
        String actionLaterTitle = this.getNullableString(jo, "action_later_title");
        String urlPage = this.getString(jo, "url_page");
        String urlImage2 = this.getString(jo, "url_image");
        String contentAdjust = this.getNullableString(jo, "content_adjust");
        // Width and height stay null when absent rather than defaulting to 0.
        Integer contentWidth = this.getNullableInt(jo, "content_width");
        Integer contentHeight = this.getNullableInt(jo, "content_height");
        // Gson turns a missing or JSON null content_size into a null ContentSize.
        ContentSize contentSize = (ContentSize) gson.fromJson(jo.get("content_size"), ContentSize.class);
        Boolean transparent = this.getNullableBoolean(jo, "transparent");
        Boolean closeOnClick = this.getNullableBoolean(jo, "close_on_click");
        Boolean showClose = this.getNullableBoolean(jo, "show_close");
        // The constructor order differs from the key order above: the expiry calendar goes in
        // after urlImage2, between the URL fields and the content fields.
        return new Message(typeMessage, title, htmMessage, txtMessage, txtNegrita, color, actionLink, actionTitle, actionNoTitle, actionLaterTitle, urlPage, urlImage2, calendar, contentAdjust, contentWidth, contentHeight, contentSize, transparent, closeOnClick, showClose);
    }

    @Override
    public JsonObject toModel(Message o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        JsonParser jsonParser2 = new JsonParser();
        JsonObject jsonObj = new JsonObject();
        // Each String property is written even when null, as a JSON null, so these keys are always
        // present in the output.
        jsonObj.addProperty("type_message", o.getTypeMessage());
        jsonObj.addProperty("title", o.getTitle());
        jsonObj.addProperty("htm_message", o.getHtmMessage());
        jsonObj.addProperty("txt_message", o.getTxtMessage());
        // Serializing to text and parsing it back turns the list into a JsonElement; a null list
        // becomes the text "null" and is stored as JSON null.
        jsonObj.add("txt_negrita", jsonParser2.parse(gson.toJson(o.getTxtNegrita())));
        jsonObj.addProperty("color", o.getColor());
        jsonObj.addProperty("action_link", o.getActionLink());
        jsonObj.addProperty("action_title", o.getActionTitle());
        jsonObj.addProperty("action_no_title", o.getActionNoTitle());
        jsonObj.addProperty("action_later_title", o.getActionLaterTitle());
        jsonObj.addProperty("url_page", o.getUrlPage());
        jsonObj.addProperty("url_image", o.getUrlImage());
        // Expiry, content_adjust, both sizes, close_on_click and show_close are added only when
        // non-null, so toEntity reads them back as null.
        Calendar expirationDate = o.getExpirationDate();
        if (expirationDate != null) {
            jsonObj.addProperty("expira_time_secs", Long.valueOf(expirationDate.getTimeInMillis()));

        }
        String contentAdjust = o.getContentAdjust();
        if (contentAdjust != null) {
            jsonObj.addProperty("content_adjust", contentAdjust);
        }
        // widthScale and heightScale go under content_width and content_height, the keys toEntity
        // reads them from.
        Integer widthScale = o.getWidthScale();
        if (widthScale != null) {
            jsonObj.addProperty("content_width", Integer.valueOf(widthScale.intValue()));
        }
        Integer heightScale = o.getHeightScale();
        if (heightScale != null) {
            jsonObj.addProperty("content_height", Integer.valueOf(heightScale.intValue()));
        }
        jsonObj.add("content_size", jsonParser2.parse(gson.toJson(o.getContentSize())));
        // transparent is always written, as JSON null when unset, unlike the two Boolean flags
        // below.
        jsonObj.addProperty("transparent", o.getTransparent());
        Boolean closeOnClick = o.getCloseOnClick();
        if (closeOnClick != null) {
            jsonObj.addProperty("close_on_click", Boolean.valueOf(closeOnClick.booleanValue()));
        }
        Boolean showCloseButton = o.getShowCloseButton();
        if (showCloseButton != null) {
            jsonObj.addProperty("show_close", Boolean.valueOf(showCloseButton.booleanValue()));
        }
        return jsonObj;
    }
}
