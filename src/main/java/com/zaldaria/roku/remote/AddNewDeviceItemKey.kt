/*
 * Turns a list index into a key through key(items[index]); an out-of-range index throws.
 */
package com.zaldaria.roku.remote

private class AddNewDeviceItemKey(
                private val key: (Any) -> Any, private val items: List<Any>)
                : (Int) -> Any {
            override fun invoke(index: Int): Any {
                return key(items[index])
            }
        }
