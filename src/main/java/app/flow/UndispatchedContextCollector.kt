/*
 * Wraps a downstream collector so that each value is delivered inside emitContext, which is
 * entered without dispatching to another thread. EmitRefCollector then passes the value to the
 * downstream collector unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    /**
     * Computed once from emitContext and reused on every emit, instead of being recounted for each
     * value.
     */
    private val countOrElement = threadContextElements(emitContext)
    private val emitRef = EmitRefCollector(downstream)

    // 不经调度地切换到emitContext后再发送数据
    override suspend fun emit(value: T) {
        withContextUndispatched(emitContext, value, countOrElement) { emitRef.invokeSuspend(it) }
    }
}

class EmitRefCollector<T>(
    private val collector: FlowCollector<T>
) {
    suspend fun invokeSuspend(value: T) {
        collector.emit(value)
    }
}
