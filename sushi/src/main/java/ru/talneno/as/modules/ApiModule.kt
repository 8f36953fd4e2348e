/*
 * Each provider turns one of two Retrofit instances into a proxy for a service interface with
 * Retrofit.create, and @Singleton keeps one proxy per interface for the whole process. The
 * "retrofit" and "pingRetrofit" instances share their converter and base URL but run on different
 * OkHttp clients. The qualifier chosen for a new service therefore decides which interceptor chain
 * its calls pass through.
 */
package ru.talneno.`as`.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.talneno.`as`.data.remote.api.CartApi
import ru.talneno.`as`.data.remote.api.CitiesApi
import ru.talneno.`as`.data.remote.api.ContentApi
import ru.talneno.`as`.data.remote.api.FavoritesApi
import ru.talneno.`as`.data.remote.api.OrdersApi
import ru.talneno.`as`.data.remote.api.OrdersNewApi
import ru.talneno.`as`.data.remote.api.PingApi
import ru.talneno.`as`.data.remote.api.ProductsApi
import ru.talneno.`as`.data.remote.api.ProfileApi
import ru.talneno.`as`.data.remote.api.SearchAddressesApi

/**
 * Retrofit services of the backend. Every API but PingApi goes through the main Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    @Singleton
    fun provideCartApi(@Named("retrofit") retrofit: Retrofit): CartApi = retrofit.create(CartApi::class.java)

    @Provides
    @Singleton
    fun provideCitiesApi(@Named("retrofit") retrofit: Retrofit): CitiesApi = retrofit.create(CitiesApi::class.java)

    @Provides
    @Singleton
    fun provideContentApi(@Named("retrofit") retrofit: Retrofit): ContentApi = retrofit.create(ContentApi::class.java)

    @Provides
    @Singleton
    fun provideFavoritesApi(@Named("retrofit") retrofit: Retrofit): FavoritesApi = retrofit.create(FavoritesApi::class.java)

    @Provides
    @Singleton
    fun provideOrdersApi(@Named("retrofit") retrofit: Retrofit): OrdersApi = retrofit.create(OrdersApi::class.java)

    @Provides
    @Singleton
    fun provideOrdersNewApi(@Named("retrofit") retrofit: Retrofit): OrdersNewApi = retrofit.create(OrdersNewApi::class.java)

    /**
     * Bound to "pingRetrofit", so PingApi calls go through the ping client's chain rather than the
     * one holding the authorization and refresh interceptors.
     */
    @Provides
    @Singleton
    fun providePingApi(@Named("pingRetrofit") retrofit: Retrofit): PingApi = retrofit.create(PingApi::class.java)

    @Provides
    @Singleton
    fun provideProductsApi(@Named("retrofit") retrofit: Retrofit): ProductsApi = retrofit.create(ProductsApi::class.java)

    /**
     * Every ProfileRepository the components build, and TransactionHistoryUseCase directly, share
     * this one proxy.
     */
    @Provides
    @Singleton
    fun provideProfileApi(@Named("retrofit") retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Provides
    @Singleton
    fun provideSearchAddressesApi(@Named("retrofit") retrofit: Retrofit): SearchAddressesApi =
        retrofit.create(SearchAddressesApi::class.java)
}
