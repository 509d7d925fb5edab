/*
 * Feeds the owner's flow into an ItemCollector that holds the caller's scope and the same owner,
 * suspending until the flow ends.
 */
package com.jallelor.sdk.flow

import kotlinx.coroutines.CoroutineScope

internal class StreamCollector(private val owner: FlowProvider) {
    suspend fun collectFlow(scope: CoroutineScope) {
        owner.createFlow().collect(ItemCollector(scope, owner))
    }
}
