/*
 * Stand-in for the Jallelor SDK's flow owner (no registry serves the SDK): its flows emit the
 * values it was made with, and it keeps, in order, what its collectors hand it.
 */
package com.jallelor.sdk.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class FlowProvider(private val ints: List<Int>, private val items: List<String>) {
    private val held = mutableListOf<Any>()

    val received: List<Any>
        get() = synchronized(held) { held.toList() }

    fun createIntFlow(): Flow<Int> = ints.asFlow()

    fun createFlow(): Flow<String> = items.asFlow()

    fun receive(value: Any) {
        synchronized(held) { held.add(value) }
    }
}
