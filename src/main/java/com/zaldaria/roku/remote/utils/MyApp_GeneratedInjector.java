/*
 * Declares the single hook that SingletonC implements to inject a MyApp instance.
 */
package com.zaldaria.roku.remote.utils;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp MyApp);
}
