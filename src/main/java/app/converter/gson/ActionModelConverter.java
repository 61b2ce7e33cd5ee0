/*
 * Converts between ButtonAction entities and flat JsonObject models keyed by snake_case names.
 * toEntity reads each field by key and parses the nested webviewconfiguration through a Gson built
 * on demand; only the expiry is optional. toModel writes the keys back one by one, and the list
 * methods map element by element through ModelConverter.ConverterDefaults.
 */
package app.converter.gson;

import app.converter.ModelConverter;
import app.data.model.ButtonAction;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

public final class ActionModelConverter
        implements ModelConverter<JsonObject, ButtonAction> {
    /**
     * Builds a new Gson on every call, and toEntity calls it once per conversion; serializeNulls
     * only changes writing, not the parsing done here.
     */
    public final Gson createGson() {
        Gson it = new GsonBuilder()
                .serializeNulls()
                .create();
        Intrinsics.checkExpressionValueIsNotNull(it, "GsonBuilder()\n          \u2026  )\n            .create()");
        return it;
    }

    @Override
    public List<JsonObject> toModels(List<? extends ButtonAction> oes) {
        Intrinsics.checkParameterIsNotNull(oes, "oes");
        return ModelConverter.ConverterDefaults.mapAllToModels(this, oes);
    }

    @Override
    public List<ButtonAction> toEntities(List<? extends JsonObject> ies) {
        Intrinsics.checkParameterIsNotNull(ies, "ies");
        return ModelConverter.ConverterDefaults.mapAllToEntities(this, ies);
    }

    @Override
    public ButtonAction toEntity(JsonObject jo) {
        Intrinsics.checkParameterIsNotNull(jo, "i");
        Calendar calendar = null;
        // Expiry is optional: a missing key or a JSON null leaves calendar null instead of
        // throwing.
        if (jo.get("expira_time_secs") != null && !Intrinsics.areEqual(jo.get("expira_time_secs"), JsonNull.INSTANCE)) {
            calendar = Calendar.getInstance();
            Calendar calendar2 = calendar;
            JsonElement jsonElement = jo.get("expira_time_secs");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "i[\"expira_time_secs\"]");
            // The number is taken as epoch milliseconds, so 1000 sets the calendar to one second
            // after the epoch.
            calendar2.setTimeInMillis(jsonElement.getAsLong());
        }
        // From here on each key is required. A missing key makes jo.get return null, so the
        // accessor throws NullPointerException; a JSON null makes getAsBoolean or getAsString
        // throw UnsupportedOperationException.
        boolean showButton = jo.get("show_button").getAsBoolean();
        String type = jo.get("type").getAsString();
        Intrinsics.checkExpressionValueIsNotNull(type, "i[\"type\"].asString");
        String color = jo.get("color").getAsString();
        Intrinsics.checkExpressionValueIsNotNull(color, "i[\"color\"].asString");
        String title = jo.get("title").getAsString();
        Intrinsics.checkExpressionValueIsNotNull(title, "i[\"title\"].asString");
        String subtitle = jo.get("subtitle").getAsString();
        Intrinsics.checkExpressionValueIsNotNull(subtitle, "i[\"subtitle\"].asString");
        String urlAction = jo.get("url_action").getAsString();
        Intrinsics.checkExpressionValueIsNotNull(urlAction, "i[\"url_action\"].asString");
        // A missing or JSON null webviewconfiguration gives a null configuration rather than an
        // error.
        WebViewConfiguration webViewConfiguration = createGson()
                .fromJson(jo.get("webviewconfiguration"), WebViewConfiguration.class);
        ButtonAction buttonAction = new ButtonAction(showButton, calendar, type, color, title, subtitle, urlAction, webViewConfiguration);
        return buttonAction;
    }

    @Override
    public JsonObject toModel(ButtonAction o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        JsonParser jsonParser2 = new JsonParser();
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("show_button", Boolean.valueOf(o.getShowButton()));

        Calendar expiraTimeSecs = o.getExpiraTimeSecs();
        // Expiry is written only when set, so parsing the result back yields a null calendar,
        // matching the optional read in toEntity.
        if (expiraTimeSecs != null) {
            jsonObj.addProperty("expira_time_secs", Long.valueOf(expiraTimeSecs.getTimeInMillis()));

        }
        // A null getter value is stored as JSON null, which toEntity would reject for these
        // required keys.
        jsonObj.addProperty("type", o.getType());
        jsonObj.addProperty("color", o.getColor());
        jsonObj.addProperty("title", o.getTitle());
        jsonObj.addProperty("subtitle", o.getSubtitle());
        jsonObj.addProperty("url_action", o.getUrlAction());
        return jsonObj;
    }
}
