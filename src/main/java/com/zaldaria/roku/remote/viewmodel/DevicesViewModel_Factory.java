/*
 * Creates DevicesViewModel instances. get() asks the Repository provider for a Repository on each
 * call and passes it to newInstance, which runs the constructor. create() only wraps the provider
 * and builds nothing yet.
 */
package com.zaldaria.roku.remote.viewmodel;

import com.zaldaria.roku.remote.db.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesViewModel_Factory implements Factory<DevicesViewModel> {
  /**
   * Queried lazily on each get(), not at construction.
   */
  private final Provider<Repository> repositoryProvider;

  public DevicesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DevicesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new DevicesViewModel_Factory(repositoryProvider);
  }

  public static DevicesViewModel newInstance(Repository repository) {
    return new DevicesViewModel(repository);
  }
}
