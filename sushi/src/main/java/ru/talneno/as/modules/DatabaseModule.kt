/*
 * Creates one Room database from the application context and hands out its DAOs. Each DAO provider
 * takes the Database singleton as a parameter, so all four DAOs come from one database instance.
 */
package ru.talneno.`as`.modules

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.talneno.`as`.data.local.Database
import ru.talneno.`as`.data.local.dao.CartDao
import ru.talneno.`as`.data.local.dao.MenuDao
import ru.talneno.`as`.data.local.dao.ProfileDao
import ru.talneno.`as`.data.local.dao.SocLinksDao

/**
 * The app's Room database and its DAOs, one of each for the whole process.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * "database" is the on-disk file name; changing it makes Room open a different, empty file and
     * leaves the earlier data behind.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): Database =
        Room.databaseBuilder(context, Database::class.java, "database").build()

    @Provides
    @Singleton
    fun provideMenuInfoDao(database: Database): MenuDao = database.menuDao()

    @Provides
    @Singleton
    fun provideProfileInfoDao(database: Database): ProfileDao = database.profileDao()

    @Provides
    @Singleton
    fun provideProfileCartDao(database: Database): CartDao = database.cartDao()

    @Provides
    @Singleton
    fun provideSocLinksDao(database: Database): SocLinksDao = database.socLinksDao()
}
