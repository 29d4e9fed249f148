package com.melteno.metas_amway.api

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit instance behind every *Model's `create(API::class.java)`. Callers reach it
 * both as `RetrofitClient.getInstance()` and as `RetrofitClient.instance`; both return the same
 * object.
 *
 * The base URL is a setting: the Java system property [BASE_URL_PROPERTY], else
 * [DEFAULT_BASE_URL] (the backend stand-in on this machine). The paths in API.kt have no leading
 * slash, so they are appended to the base URL, which therefore always ends with "/".
 *
 * HTTP errors are not turned into responses here: a non-2xx status reaches the subscriber as a
 * retrofit2.HttpException, which UtilViews.validateResponse reads (401 signs the user out).
 */
object RetrofitClient {

    const val BASE_URL_PROPERTY = "metas.api.url"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8085/"

    private const val TIMEOUT_SECONDS = 60L

    /**
     * One OkHttpClient serves every Retrofit this object builds, so a rebuild for a new base URL
     * keeps the same timeouts.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    private var retrofit: Retrofit? = null
    private var retrofitUrl: String? = null

    /**
     * Built on first use and rebuilt only when the base-URL setting has changed since (e.g. a
     * test pointing the app at a stand-in on another port). A Model keeps the API it created.
     */
    @Synchronized
    private fun retrofit(): Retrofit {
        // The property is read again on every call, so a change made with System.setProperty takes
        // effect at the next getInstance().
        val url = baseUrl()
        val current = retrofit
        // Another call with the same URL reuses the cached instance. @Synchronized keeps two
        // threads from building two instances at once.
        if (current != null && url == retrofitUrl) return current
        val built = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        retrofit = built
        retrofitUrl = url
        return built
    }

    /**
     * The property value (blank counts as unset), with a trailing "/" added when missing.
     */
    fun baseUrl(): String {
        // The value is trimmed first, so a property of only spaces falls back to DEFAULT_BASE_URL.
        val configured = System.getProperty(BASE_URL_PROPERTY)?.trim()
        val url = if (configured.isNullOrEmpty()) DEFAULT_BASE_URL else configured
        return if (url.endsWith("/")) url else "$url/"
    }

    @JvmStatic
    fun getInstance(): Retrofit = retrofit()

    /**
     * Same object as getInstance(). The getter is renamed on the JVM because a property named
     * instance would otherwise compile to a second getInstance() method.
     */
    @get:JvmName("instanceProperty")
    val instance: Retrofit
        get() = retrofit()
}
