/*
 * Supplies the Repository binding by taking a MyDatabase from mydbProvider on each get and passing
 * it to AppModule.INSTANCE.provideMyRepository. Resolving a Repository therefore first resolves
 * the database through its own binding.
 */
package com.zaldaria.roku.remote.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideMyRepository, in the format Dagger generates.
 */
public final class AppModule_ProvideMyRepositoryFactory implements Factory<Repository> {
  private final Provider<MyDatabase> mydbProvider;

  public AppModule_ProvideMyRepositoryFactory(Provider<MyDatabase> mydbProvider) {
    this.mydbProvider = mydbProvider;
  }

  @Override
  public Repository get() {
    return provideMyRepository(mydbProvider.get());
  }

  public static AppModule_ProvideMyRepositoryFactory create(Provider<MyDatabase> mydbProvider) {
    return new AppModule_ProvideMyRepositoryFactory(mydbProvider);
  }

  /**
   * The static form lets a caller build a Repository from a database it already holds, without
   * going through providers.
   */
  public static Repository provideMyRepository(MyDatabase mydb) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMyRepository(mydb));
  }
}
