// Stand-in for a kotlinx.coroutines flow operator's collector: it hands each value on downstream.
package x4

import kotlinx.coroutines.flow.FlowCollector

class F_2(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
