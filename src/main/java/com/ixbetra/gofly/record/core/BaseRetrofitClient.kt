package com.ixbetra.gofly.record.core

import com.ixbetra.basiclib.common.BaseConstant
import com.ixbetra.basiclib.data.net.ServerRedirect
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.record.api.RecordService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @Description Filing request client: one RecordService (suspend calls) on the app's backend
 * address, sending the stored login token with every request.
 */
object BaseRetrofitClient {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = AppPrefsUtils.getString(BaseConstant.KEY_SP_TOKEN)
                val request = chain.request()
                // Without a stored token the request is sent unchanged. Otherwise the header
                // replaces any existing "token" header.
                if (token.isEmpty()) chain.proceed(request)
                else chain.proceed(request.newBuilder().header("token", token).build())
            }
            .addInterceptor(ServerRedirect())
            .build()
    }

    private val mService: RecordService by lazy {
        Retrofit.Builder()
            .baseUrl(BaseConstant.SERVER_ADDRESS)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RecordService::class.java)
    }

    // Callers use both the property and the function form.
    val service: RecordService
        /**
         * The JVM name keeps this getter from clashing with the getService() function, which has
         * the same signature.
         */
        @JvmName("serviceProperty") get() = mService

    fun getService(): RecordService = mService
}
