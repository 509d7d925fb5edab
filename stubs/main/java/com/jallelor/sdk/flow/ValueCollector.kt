/*
 * Stand-in for the Jallelor SDK's value collector (no registry serves the SDK): hands each Int to
 * the owner.
 */
package com.jallelor.sdk.flow

import kotlinx.coroutines.flow.FlowCollector

internal class ValueCollector(private val owner: FlowProvider) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        owner.receive(value)
    }
}
