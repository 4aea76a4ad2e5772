/*
 * Registers DevicesViewModel with Hilt's view model lookup. KeyModule adds its class-name string
 * to the key set, and BindsModule puts the instance into the map under that same string. Both
 * literals must match exactly.
 */
package com.zaldaria.roku.remote.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DevicesViewModel_HiltModules {
  private DevicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected DevicesViewModel into the ViewModel map installed in ViewModelC.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldaria.roku.remote.viewmodel.DevicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DevicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key to the set of view model names; it is installed in ActivityRetainedC.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zaldaria.roku.remote.viewmodel.DevicesViewModel";
    }
  }
}
