/*
 * Empty final class with no members, state or behavior.
 */
package com.zaldaria.roku.remote.utils;

public final class MyApp_ComponentTreeDeps {
}
