package media;

import com.huawei.hms.network.embedded.la_2;

import db.ByteConstants;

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
                return la_2.a(name, daemon, runnable);
            default:
                byte[] bytes = ByteConstants.BYTES;
                Intrinsics.checkNotNullParameter(name, "$name");
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(daemon);
                return thread;
        }
    }
}
