/*
 * Collects a ChannelFlow through a channel. A producer coroutine runs the upstream collection and
 * sends values into the channel, while the calling coroutine drains that channel into the
 * downstream collector. invokeSuspend must run before scope is read, or the lateinit access
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

class ChannelFlowCollector<T>(
    private val collectedFlow: FlowCollector<T>,
    private val channelFlow: ChannelFlow<T>
) {
    lateinit var scope: CoroutineScope

    suspend fun invokeSuspend(scope: CoroutineScope) {
        this.scope = scope
        val flow = channelFlow
        var capacity = flow.capacity
        // OPTIONAL_CHANNEL 时按 BUFFERED 创建通道
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            capacity = Channel.BUFFERED
        }
        // 根据capacity值选择通道类型
        val channel = Channel<T>(capacity, flow.onBufferOverflow)
        val collector = CollectToFunCoroutine(flow)
        // 在新的上下文中启动生产者协程，由它把上游数据写入通道
        val producer = ProducerCoroutine(scope.newCoroutineContext(flow.context), channel)
        // ATOMIC start means the producer cannot be cancelled before its body begins, so upstream
        // collection always starts once it is launched.
        producer.start(CoroutineStart.ATOMIC, producer) { collector.invokeSuspend(this) }
        // 将通道中的数据交给下游collector
        collectedFlow.emitAll(producer)
    }
}
