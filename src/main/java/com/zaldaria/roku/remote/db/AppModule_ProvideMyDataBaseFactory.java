/*
 * Supplies the MyDatabase binding: each get call asks appProvider for the Application and hands it
 * to AppModule.INSTANCE.provideMyDataBase. Whether one database or several exist therefore depends
 * on how the graph scopes this factory, not on this class.
 */
package com.zaldaria.roku.remote.db;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideMyDataBase; Dagger only reads AppModule compiled, so it
 * doesn't write this class itself.
 */
public final class AppModule_ProvideMyDataBaseFactory implements Factory<MyDatabase> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideMyDataBaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MyDatabase get() {
    return provideMyDataBase(appProvider.get());
  }

  public static AppModule_ProvideMyDataBaseFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideMyDataBaseFactory(appProvider);
  }

  public static MyDatabase provideMyDataBase(Application app) {
    // A null from the module throws here, when the database is provided rather than later when it
    // is used.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMyDataBase(app));
  }
}
