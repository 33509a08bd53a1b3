/*
 * Producer body for ChannelFlowCollector: it collects the upstream ChannelFlow into the producer
 * scope, whose channel the downstream side drains.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

class CollectToFunCoroutine<T>(
    private val channelFlow: ChannelFlow<T>
) {
    suspend fun invokeSuspend(scope: ProducerScope<T>) {
        // 开始处理消息
        channelFlow.collectTo(scope) // 将上游的消息发送到通道
    }
}
