/*
 * Keyed registry of LiveData channels whose observers skip the value already held when they
 * subscribe. StickyLiveData counts setValue calls in version; each StickyObserver records that
 * count at registration and forwards only later values, or for observeSticky replays stickyValue
 * instead.
 */
package com.brameza.formatconver.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

object LiveDataBus {
    private val channels = ConcurrentHashMap<String, StickyLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrCreateChannel(channel: String): StickyLiveData<T> {
        var liveData = channels[channel]
        if (liveData == null) {
            liveData = StickyLiveData<T>(channel)
            channels[channel] = liveData
        }
        // Unchecked: the first caller creates the object for a name, so every caller of that name
        // must use the same T.
        return liveData as StickyLiveData<T>
    }

    class StickyLiveData<T>(channel: String) : LiveData<T>() {
        var stickyValue: T? = null
        var version = 0

        fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, StickyObserver(this, observer, true))
        }

        @Suppress("UNCHECKED_CAST")
        fun postStickyValue(value: String?) {
            stickyValue = value as T
            super.postValue(value as T)
        }

        override fun setValue(value: T?) {
            // Posted values also pass through here, because LiveData delivers postValue via
            // setValue on the main thread, so both paths advance version.
            version++
            super.setValue(value)

        }

        override fun postValue(value: T?) {
            super.postValue(value)

        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, StickyObserver(this, observer))
        }

    }

    private class StickyObserver<T>(
        private val liveData: StickyLiveData<T>,
        private val observer: Observer<in T>,
        private val sendSticky: Boolean = false
    ) : Observer<T> {
        private val startVersion = liveData.version

        override fun onChanged(value: T) {
            // Example: registered at version 3, the replay of the held value arrives while version
            // is still 3 and is dropped or swapped for stickyValue; the next setValue makes
            // version 4 and passes through.
            if (startVersion >= liveData.version) {
                if (sendSticky && liveData.stickyValue != null) {
                    observer.onChanged(liveData.stickyValue!!)
                }
            } else {
                observer.onChanged(value)
            }
        }

    }
}
