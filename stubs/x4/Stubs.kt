// Stand-in for kotlinx.coroutines.flow internals (Flow, FlowCollector, an operator's collector): only what this app uses.
package x4

interface e_2<T> {
    suspend fun collect(collector: f_2<T>)
}

fun interface f_2<T> {
    suspend fun emit(value: T)
}

class F_2(private val downstream: f_2<Any?>) : f_2<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
