/*
 * Supplies the DevicesViewModel key string. create() returns one shared factory instance, and
 * provide() checks that KeyModule's value is not null.
 */
package com.zaldaria.roku.remote.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, rather than passing
    // null along.
    return Preconditions.checkNotNullFromProvides(DevicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE on first use of create(), and JVM class initialization makes
   * that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final DevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
