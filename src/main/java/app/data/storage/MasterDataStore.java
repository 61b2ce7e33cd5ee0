/*
 * Serves master data and a country-prefix list as RxJava Singles and Completables that touch
 * storage only when subscribed. Master data is kept as a JSON string under one key in the
 * encrypted preferences. getMasterData parses that string through masterDataMapper, and
 * saveMasterData writes the mapper's JSON back, so a save is seen by the next read. Until
 * something is saved, reads fall back to a JSON asset bundled with the app. The prefix list always
 * comes from a second asset and is parsed with Gson.
 */
package app.data.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.converter.ModelConverter;
import app.data.model.MasterDataModel;
import app.data.model.UserCountry;
import app.remote.api.MasterDataApi;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Callable;

public final class MasterDataStore extends BasePreferences implements MasterDataApi {
    /**
     * Converts both ways: toEntity turns stored JSON into the model on read, and toModel turns the
     * model into JSON on save.
     */
    public final ModelConverter<JsonObject, MasterDataModel> masterDataMapper;
    public final String masterDataKey = "master_data";

    public MasterDataStore(Context context, ModelConverter<JsonObject, MasterDataModel> masterDataMapper) {
        super(context);
        this.masterDataMapper = masterDataMapper;
    }

    @Override
    public Single<MasterDataModel> getMasterData(String region, String noLoginLoginPrev) {
        Single<MasterDataModel> fromCallable = Single.fromCallable(new Callable<MasterDataModel>() {
            @Override
            public final MasterDataModel call() throws IOException {
                String masterDataStr = getCryptoPreferences().getString(masterDataKey, null);
                // Example: on a fresh install getString returns null, so the bundled asset is
                // parsed instead. After saveMasterData has run, the saved string is used and the
                // asset is not opened.
                if (masterDataStr == null) {
                    // Nothing stored yet: fall back to the bundled default
                    InputStream stream = getContext().getAssets().open("default_masterdata.json");
                    InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    // Closes the reader whether or not reading fails. On failure the original
                    // error is rethrown, so the Single reports it through onError.
                    try {
                        masterDataStr = TextStreamsKt.readText(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(reader, e);
                        }
                    }
                    CloseableKt.closeFinally(reader, null);
                }
                // Malformed JSON, or a top-level value that is not an object, throws here and also
                // ends in onError.
                JsonElement element = new JsonParser().parse(masterDataStr);
                JsonObject masterDataJson = element.getAsJsonObject();
                return masterDataMapper.toEntity(masterDataJson);
            }
        });
        return fromCallable;
    }

    @Override
    public Completable saveMasterData(MasterDataModel masterDataModel) {
        Completable fromAction = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Uses apply, so the in-memory value changes at once and the disk write finishes
                // in the background. The Completable completes without waiting for that write.
                getCryptoPreferences().edit().putString(masterDataKey, masterDataMapper.toModel(masterDataModel).toString()).apply();
            }
        });
        return fromAction;
    }

    @Override
    public Single<List<UserCountry>> getMasterDataList() {
        Single<List<UserCountry>> fromCallable = Single.fromCallable(new Callable<List<UserCountry>>() {
            @Override
            public final List<UserCountry> call() throws IOException {
                // The asset is read and parsed again on every subscription; nothing is cached.
                InputStream stream = getContext().getAssets().open("prefix.json");
                InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
                BufferedReader reader = new BufferedReader(streamReader, 8192);
                String prefixesStr;
                try {
                    prefixesStr = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(reader, e);
                    }
                }
                CloseableKt.closeFinally(reader, null);
                JsonElement element = new JsonParser().parse(prefixesStr);
                JsonArray asJsonArray = element.getAsJsonArray();
                // The TypeToken keeps the element type, so Gson builds UserCountry objects rather
                // than generic maps.
                return new Gson().fromJson(asJsonArray, new MasterDataListToken().getType());
            }
        });
        return fromCallable;
    }
}
