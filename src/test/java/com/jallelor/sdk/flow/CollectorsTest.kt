/*
 * Checks that IntCollector and StreamCollector hand every value a FlowProvider supplies back to
 * that same provider's received list, in order. A provider with nothing to supply receives
 * nothing. These are plain JUnit tests without Robolectric, and runBlocking waits for collection
 * to finish before the assertions run.
 */
package com.jallelor.sdk.flow

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectorsTest {
    @Test
    fun collectIntFlowHandsEachIntToTheOwner() {
        val owner = FlowProvider(listOf(1, 2, 3), emptyList())
        val none = FlowProvider(emptyList(), emptyList())

        runBlocking {
            IntCollector(owner).collectIntFlow()
            IntCollector(none).collectIntFlow()
        }

        assertEquals(listOf(1, 2, 3), owner.received)
        assertEquals(emptyList<Any>(), none.received)
    }

    @Test
    fun collectFlowHandsEachItemOverInTheScope() {
        val owner = FlowProvider(emptyList(), listOf("a", "b"))
        val none = FlowProvider(emptyList(), emptyList())

        runBlocking {
            // collectFlow is given the runBlocking scope, and runBlocking does not return until
            // that scope's child coroutines have finished, so the items are all received by the
            // time the assertions run.
            StreamCollector(owner).collectFlow(this)
            StreamCollector(none).collectFlow(this)
        }

        assertEquals(listOf("a", "b"), owner.received)
        assertEquals(emptyList<Any>(), none.received)
    }
}
