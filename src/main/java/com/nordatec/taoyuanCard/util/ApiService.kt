/*
 * Declares Retrofit calls whose address is given at call time through @Url, so one interface
 * serves every endpoint. Each call returns an unexecuted Call of the raw response string. The
 * Authorization header is sent exactly as passed, so any scheme prefix must be part of the token
 * string.
 */
package com.nordatec.taoyuanCard.util

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ApiService {
    @GET
    fun getHasAuthNoPara(@Url url: String,@Header("Authorization") authToken: String): Call<String>
    @POST
    fun getVerifyCode(@Url url: String): Call<String>
    @DELETE
    fun deleteHasAuthNoPara(@Url url: String,@Header("Authorization") authToken: String): Call<String>
    @PUT
    fun getEditAssetsStatus(@Url url: String,@Header("Authorization") authToken: String): Call<String>
    @POST
    fun postHasAuthNoPara(@Url url: String,@Header("Authorization") authToken: String): Call<String>

    /**
     * The RequestBody is sent as it is given, so the caller sets its content and media type.
     */
    @POST
    fun postHasAuthHasPara(
        @Url url: String,
        @Body jsonRequestBody: RequestBody,
        @Header("Authorization") authToken: String
    ): Call<String>
}
