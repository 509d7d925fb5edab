/*
 * Collects the owner's int flow into a ValueCollector bound to that same owner, suspending until
 * the flow ends.
 */
package com.jallelor.sdk.flow

internal class IntCollector(private val owner: FlowProvider) {
    suspend fun collectIntFlow() {
        owner.createIntFlow().collect(ValueCollector(owner))
    }
}
