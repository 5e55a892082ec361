/*
 * Builds a Retrofit instance with a fixed base URL, a Gson converter, an RxJava call adapter and
 * an OkHttpClient that caches responses on disk under the app's HTTP cache directory. get() and
 * provideInstance both end in proxyProvideKuGouRetrofit. That method reads the ListenerApp held by
 * the module to locate the cache directory. Every call builds a new Gson, cache, client and
 * Retrofit; nothing is kept between calls.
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

public final class NetworkModule_ProvideKuGouRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_ProvideKuGouRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module);
    }

    public static Retrofit provideInstance(NetworkModule module) {
        return proxyProvideKuGouRetrofit(module);
    }

    public static NetworkModule_ProvideKuGouRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_ProvideKuGouRetrofitFactory(module);
    }

    public static Retrofit proxyProvideKuGouRetrofit(NetworkModule instance) {
        // The cache path below comes from instance.mListenerApp, so the module must have been
        // built with a non-null app before this runs. The Gson used here has default settings.
        Gson gson = new GsonBuilder().create();
        // Trick to get the ConverterFactory to use our Gson instance
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The disk cache holds up to 1024 * 1024 * 20 = 20,971,520 bytes (20 MiB) in its own folder
        // of the app's HTTP cache directory. Connecting waits up to 15 s and reading up to 20 s.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(new File(FileUtil.getHttpCacheDir(instance.mListenerApp.getApplicationContext()), "kugou"), 1024 * 1024 * 20))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        // The base URL ends in a slash, which Retrofit requires so that relative endpoint paths
        // resolve beneath it. The RxJava adapter lets service interfaces built on this instance
        // return RxJava types. checkNotNull throws NullPointerException with this message if the
        // result were null.
        return Preconditions.checkNotNull(
                new Retrofit.Builder()
                        .baseUrl("http://lyrics.kugou.com/")
                        .client(client)
                        .addConverterFactory(gsonConverterFactory)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
