/*
 * Builds a Retrofit instance with a fixed base URL, a default Gson converter and an RxJava call
 * adapter. Its OkHttpClient caches responses on disk in a subfolder of the app's HTTP cache
 * directory, separate from the other network factory's folder. provideInstance and get() both
 * reach proxyProvideLastFMRetrofit, which reads the module's ListenerApp for a context. Each call
 * creates a new Gson, cache, client and Retrofit.
 */
package com.dorlebex.listenplayer.injector.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorlebex.listenplayer.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideLastFMRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_ProvideLastFMRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module);
    }

    public static Retrofit provideInstance(NetworkModule module) {
        return proxyProvideLastFMRetrofit(module);
    }

    public static NetworkModule_ProvideLastFMRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_ProvideLastFMRetrofitFactory(module);
    }

    public static Retrofit proxyProvideLastFMRetrofit(NetworkModule instance) {
        // The module's ListenerApp must already be set, because the cache directory below is
        // derived from its application context.
        Gson gson = new GsonBuilder().create();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The disk cache in its own folder under FileUtil.getHttpCacheDir holds up to
        // 1024 * 1024 * 20 = 20,971,520 bytes. Timeouts are 15 s to connect and 20 s to read.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(new File(FileUtil.getHttpCacheDir(instance.mListenerApp.getApplicationContext()), "lastfm"), 1024 * 1024 * 20))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();


        // The base URL carries a path segment and ends in a slash, so relative endpoint paths in
        // service interfaces resolve under that segment. An endpoint path that starts with a slash
        // would replace the segment instead. A null result would make checkNotNull throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                new Retrofit.Builder()
                        .baseUrl("http://ws.audioscrobbler.com/2.0/")
                        .client(client)
                        .addConverterFactory(gsonConverterFactory)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
