/*
 * Makes threads with a fixed name and daemon flag. Kind 0 defers to OkHttp's Util.threadFactory,
 * and any other kind creates the Thread directly.
 */
package media;

import okhttp3.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public final boolean daemon;

    public final int kind;

    public NamedThreadFactory(int kind, String name, boolean daemon) {
        this.kind = kind;
        this.name = name;
        this.daemon = daemon;
    }

    public Thread newThread(Runnable runnable) {
        String name = this.name;
        boolean daemon = this.daemon;
        switch (this.kind) {
            case 0:
                // A new delegate factory is built for each thread requested.
                return Util.threadFactory(name, daemon).newThread(runnable);
            default:
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                // Throws on a null name before any thread is created.
                Intrinsics.checkNotNullParameter(name, "$name");
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(daemon);
                return thread;
        }
    }
}
