/*
 * Builds one shared Retrofit instance on a default OkHttp client and exposes its ApiService.
 * Responses are read as plain strings through the scalars converter.
 */
package com.nordatec.taoyuanCard.util

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiClient {
    private const val BASE_URL = "https://api.service.example/app/"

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
