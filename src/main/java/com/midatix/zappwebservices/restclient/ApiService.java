/*
 * Retrofit service in which each call names its own endpoint string and gets the answer parsed
 * into a Gson JsonElement. DELETE and GET send a string map as query parameters, the JSON POST and
 * PUT send one JSON tree as the body, and the other POSTs send a map as multipart parts or as
 * url-encoded form fields.
 */
package com.midatix.zappwebservices.restclient;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The Retrofit service every petition goes through; the endpoint is relative to the base path.
 */
public interface ApiService {
    @DELETE
    Call<JsonElement> setDELETEPetition(@Url String endpoint, @QueryMap Map<String, String> params);

    /**
     * Retrofit rejects a null key or value in the query map before sending.
     */
    @GET
    Call<JsonElement> setGETPetition(@Url String endpoint, @QueryMap Map<String, String> params);

    @Multipart
    @POST
    Call<JsonElement> setMultipart(@Url String endpoint, @PartMap Map<String, RequestBody> data);

    @POST
    Call<JsonElement> setPOSTJson(@Url String endpoint, @Body JsonElement json);

    @FormUrlEncoded
    @POST
    Call<JsonElement> setPOSTPetition(@Url String endpoint, @FieldMap Map<String, String> params);

    @PUT
    Call<JsonElement> setPUTJson(@Url String endpoint, @Body JsonElement json);
}
