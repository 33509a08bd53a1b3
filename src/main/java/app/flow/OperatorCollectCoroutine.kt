/*
 * Collects the upstream of a channel flow operator straight into the given collector, with no
 * channel in between. The operator must be a ChannelFlowOperatorImpl, or the cast throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl

internal class OperatorCollectCoroutine<S, R>(
    private val operator: ChannelFlowOperator<S, R>
) {
    suspend fun invokeSuspend(flow: FlowCollector<R>) {
        // 开始处理消息
        (operator as ChannelFlowOperatorImpl<R>).flow.collect(flow) // 将上游的消息发送到collector进行处理
    }
}
