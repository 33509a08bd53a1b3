/*
 * Publishes events to lifecycle-aware observers through named channels. getOrCreate keeps one
 * EventChannel per name in a static concurrent map and creates it on first request; get, of, with,
 * channel and getOrCreateChannel all return that same channel. observe, observeEvent, subscribe
 * and observeSticky wrap the observer in a StickyObserver. The wrapper compares the channel's
 * version against the version at subscription, so a new subscriber is not handed a value that was
 * set before it subscribed.
 */
package app.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public final class LiveEventBus {
    public static final ConcurrentHashMap<String, EventChannel<?>> CACHE = new ConcurrentHashMap<String, EventChannel<?>>();

    public static EventChannel getOrCreate(String name) {
        ConcurrentHashMap<String, EventChannel<?>> map = CACHE;
        EventChannel<?> channel = map.get(name);
        if (channel == null) {
            channel = new EventChannel<>(name);
            map.put(name, channel);
        }
        return channel;
    }

    public static EventChannel get(String name) {
        return getOrCreate(name);
    }

    public static EventChannel of(String name) {
        return getOrCreate(name);
    }

    public static EventChannel with(String name) {
        return getOrCreate(name);
    }

    public static EventChannel channel(String name) {
        return getOrCreate(name);
    }

    public static <T> EventChannel<T> getOrCreateChannel(String name) {
        return getOrCreate(name);
    }

    public static final class EventChannel<T> extends LiveData<T> {

        /**
         * Counts setValue calls. postValue also reaches this count, because LiveData's posted
         * runnable calls the overridden setValue on the main thread.
         */
        public int version;
        /**
         * Last value passed to postStickyValue; read back only by StickyObserver's replay branch.
         */
        public T value;

        public void observeSticky(LifecycleOwner owner, Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            Intrinsics.checkNotNullParameter(observer, "observer");
            // Calls super.observe because this class's observe routes back here, so calling
            // observe would recurse without end.
            super.observe(owner, new StickyObserver<T>(this, observer));
        }

        public void postStickyValue(String value) {
            this.value = (T) value;
            super.postValue((T) value);
        }

        public void post(String value) {
            postStickyValue(value);
        }

        public void observeEvent(LifecycleOwner owner, Observer<? super T> observer) {
            observe(owner, observer);
        }

        public void subscribe(LifecycleOwner owner, Observer<? super T> observer) {
            observe(owner, observer);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            Intrinsics.checkNotNullParameter(observer, "observer");
            observeSticky(owner, observer);
        }

        @Override
        public void setValue(T value) {
            // Incremented before super.setValue dispatches, so a StickyObserver registered earlier
            // sees a version above its start version and receives the value.
            version++;
            super.setValue(value);
        }

        public EventChannel(String name) {}

        @Override
        public void postValue(T value) {
            super.postValue(value);
        }
    }

    // Delivers only values set after the observer subscribed
    public static final class StickyObserver<T> implements Observer<T> {

        public final EventChannel<T> liveData;
        public final Observer<? super T> observer;
        public final int startVersion;
        public final boolean sticky;

        public StickyObserver(EventChannel<T> stickyLiveData, Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(stickyLiveData, "stickyLiveData");
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.liveData = stickyLiveData;
            this.sticky = false;
            this.observer = observer;
            this.startVersion = stickyLiveData.version;
        }

        @Override
        public void onChanged(T value) {
            // E.g. an observer subscribed at version 2: LiveData replays the current value on
            // registration while the version is still 2, so that value is dropped; the next
            // setValue makes it 3, and that value passes.
            if (startVersion >= liveData.version) {
                // The stored value is replayed only when sticky is set, and the constructor sets
                // sticky to false.
                if (sticky) {
                    T stickyValue = liveData.value;
                    if (stickyValue != null) {
                        Intrinsics.checkNotNull(stickyValue);
                        observer.onChanged(stickyValue);
                    }
                }
                return;
            }
            observer.onChanged(value);
        }

    }


}
