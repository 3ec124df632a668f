/*
 * Builds the one Retrofit client that every Api interface is created from. The constructor sets up
 * three things. Gson gets number adapters for both boxed and primitive types. OkHttp gets two
 * interceptors: the first attaches the stored token and the second passes each request through
 * ServerRedirect. Retrofit gets an RxJava 3 call adapter. Callers go through getInstance() and
 * call create() with an interface, and all such services share this one client.
 */
package com.ixbetra.basiclib.data.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixbetra.basiclib.common.BaseConstant;
import com.ixbetra.basiclib.data.net.adapter.DoubleTypeAdapter;
import com.ixbetra.basiclib.data.net.adapter.FloatTypeAdapter;
import com.ixbetra.basiclib.data.net.adapter.IntegerTypeAdapter;
import com.ixbetra.basiclib.data.net.adapter.LongTypeAdapter;
import com.ixbetra.basiclib.data.net.adapter.NumberTypeAdapter;
import com.ixbetra.basiclib.utils.AppPrefsUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network request factory: one Retrofit on BaseConstant.SERVER_ADDRESS for every Api interface.
 */
public class RetrofitFactory {

    /**
     * Built eagerly when the class is first loaded, so the Gson, OkHttp and Retrofit setup runs
     * once.
     */
    public static final RetrofitFactory instance = new RetrofitFactory();

    public static RetrofitFactory getInstance() {
        return instance;
    }

    private final Retrofit retrofit;

    private RetrofitFactory() {
        // Missing numbers (null) read as 0 through the number adapters.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(long.class, new LongTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Float.class, new FloatTypeAdapter())
                .registerTypeAdapter(float.class, new FloatTypeAdapter())
                .registerTypeAdapter(Number.class, new NumberTypeAdapter())
                .create();
        // Interceptors run in the order added: the token header is set first, then ServerRedirect
        // may change the address while keeping the headers.
        OkHttpClient client = new OkHttpClient.Builder()
                // The stored login token goes with every request.
                .addInterceptor(chain -> {
                    // Read on every request rather than once, so a token saved or cleared after
                    // startup takes effect on the next call; with no token stored AppPrefsUtils
                    // returns an empty string and the request goes out unchanged.
                    String token = AppPrefsUtils.INSTANCE.getString(BaseConstant.KEY_SP_TOKEN);
                    Request request = chain.request();
                    if (token.isEmpty()) return chain.proceed(request);
                    // header() replaces any existing token header instead of adding a second one.
                    return chain.proceed(request.newBuilder().header("token", token).build());
                })
                .addInterceptor(new ServerRedirect())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseConstant.SERVER_ADDRESS)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Each call runs on the thread it is subscribed on: Schedulers.io() in execute.
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();
    }

    /**
     * Returns a Retrofit implementation of the given interface; every service made here shares the
     * client, converters and interceptors built above.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
