/*
 * Stateless callback that does nothing when invoked, shared as a single instance.
 */
package com.zaldaria.roku.remote

private object AddNewDeviceNoOp: ()->Unit {
            override fun invoke() { }
        }
