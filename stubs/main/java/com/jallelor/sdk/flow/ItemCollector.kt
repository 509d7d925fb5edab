/*
 * Stand-in for the Jallelor SDK's item collector (no registry serves the SDK): for each item it
 * launches, in the scope it holds, the hand-over of that item to the owner.
 */
package com.jallelor.sdk.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ItemCollector(private val scope: CoroutineScope, private val owner: FlowProvider) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        scope.launch { owner.receive(value) }
    }
}
