/*
 * Gives Hilt's singleton scope one Room database and one Repository built on that database's DAO,
 * so every injection point shares the same data source.
 */
package com.zaldaria.roku.remote.db

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideMyDataBase(app : Application): MyDatabase {
        return Room.databaseBuilder(
            app,
            MyDatabase ::class.java,
            "OzRemokuDb"
        ).build()
    }

    @Provides
    @Singleton
    fun provideMyRepository(mydb : MyDatabase): Repository {
        // Reuses the single injected database instead of opening another.
        return RepositoryImpl(mydb.dao)
    }
}
