/*
 * Declares one void method that takes a MainActivity; implementors decide what happens to the
 * instance.
 */
package com.zaldaria.roku.remote;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
