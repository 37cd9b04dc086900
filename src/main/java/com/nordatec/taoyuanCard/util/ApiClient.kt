/*
 * Builds one shared Retrofit instance on a default OkHttp client and exposes its ApiService.
 * Responses are read as plain strings through the scalars converter.
 */
package com.nordatec.taoyuanCard.util

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiClient {
    /** The system property taoyuanCard.serverUrl points the app at another server, e.g. one on this machine. */
    private val BASE_URL = System.getProperty("taoyuanCard.serverUrl", "https://api.service.example/app/")

    private val client = OkHttpClient.Builder()
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)
    @JvmName("apiServiceFrom") fun getApiService() = apiService
}
