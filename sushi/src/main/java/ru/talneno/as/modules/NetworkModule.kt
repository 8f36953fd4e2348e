/*
 * Builds the HTTP stack from the bottom up: interceptors go into two OkHttp clients, and each
 * client joins the shared Gson and MainHosts in a Retrofit that ApiModule turns into services.
 * Both clients share the logging and X-Request-Id interceptor singletons but differ in the middle
 * of their chains. Only the main Retrofit provider lacks @Singleton, so each injection of it
 * builds a new Retrofit around the one main client.
 */
package ru.talneno.`as`.modules

import android.content.Context
import coil.ImageLoader
import coil.decode.SvgDecoder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.talneno.`as`.data.hosts.MainHosts
import ru.talneno.`as`.domain.interceptors.AuthorizationInterceptor
import ru.talneno.`as`.domain.interceptors.CrashlyticsInterceptor
import ru.talneno.`as`.domain.interceptors.PingInterceptor
import ru.talneno.`as`.domain.interceptors.RefreshInterceptor
import ru.talneno.`as`.domain.interceptors.XRequestIdInterceptor

/**
 * HTTP stack: one client and Retrofit for the API, a second pair for pinging hosts, the host
 * list, Gson and the SVG-capable image loader.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun getMainHosts(): MainHosts = MainHosts()

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun provideXRequestIdInterceptor(): XRequestIdInterceptor = XRequestIdInterceptor()

    /**
     * Interceptors run in the order added. X-Request-Id is attached before the others see the
     * request, and logging comes last, so it logs the request as the others left it. On the way
     * back, RefreshInterceptor sees each response after logging and crashlytics but before
     * authorization.
     */
    @Provides
    @Singleton
    @Named("okHttpClient")
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        xRequestIdInterceptor: XRequestIdInterceptor,
        authInterceptor: AuthorizationInterceptor,
        refreshInterceptor: RefreshInterceptor,
        crashlyticsInterceptor: CrashlyticsInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(xRequestIdInterceptor)
        .addInterceptor(authInterceptor)
        .addInterceptor(refreshInterceptor)
        .addInterceptor(crashlyticsInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Neither RefreshInterceptor nor AuthorizationInterceptor is in this chain, so a 401 on a ping
     * request leaves the stored tokens alone; PingInterceptor takes their place.
     */
    @Provides
    @Singleton
    @Named("pingOkHttpClient")
    fun providePingOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        xRequestIdInterceptor: XRequestIdInterceptor,
        pingInterceptor: PingInterceptor,
        crashlyticsInterceptor: CrashlyticsInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(xRequestIdInterceptor)
        .addInterceptor(pingInterceptor)
        .addInterceptor(crashlyticsInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Named("retrofit")
    fun provideRetrofit(@Named("okHttpClient") okHttpClient: OkHttpClient, gson: Gson, hosts: MainHosts): Retrofit =
        Retrofit.Builder()
            .baseUrl(hosts.getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    @Provides
    @Singleton
    @Named("pingRetrofit")
    fun providePingRetrofit(@Named("pingOkHttpClient") okHttpClient: OkHttpClient, gson: Gson, hosts: MainHosts): Retrofit =
        Retrofit.Builder()
            .baseUrl(hosts.getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    @Provides
    @Singleton
    fun provideImageSvgLoader(@ApplicationContext context: Context): ImageLoader =
        ImageLoader.Builder(context)
            .components { add(SvgDecoder.Factory()) }
            .build()
}
