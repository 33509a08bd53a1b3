package app.db.async;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.async.AsyncOperation;

public final class AsyncWorker implements Runnable, Handler.Callback {
    public int pendingCount;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue<>();

    @Override
    public final void run() {
        while (true) {
            try {
                // Waits up to one second for a job before trying to exit.
                AsyncOperation job = (AsyncOperation) queue.poll(1, TimeUnit.SECONDS);
                if (job == null) {
                    // The exit check repeats under this monitor, and the worker returns only if
                    // the queue is still empty.
                    synchronized (this) {
                        job = (AsyncOperation) queue.poll();
                        if (job == null) {
                            return;
                        }
                    }
                }

                System.currentTimeMillis();

                try {
                    // always fails with a NullPointerException, handled below
                    throw null;
                } catch (Throwable failure) {
                    System.currentTimeMillis();
                    // Threads waiting on this job are woken once it finishes.
                    synchronized (job) {
                        job.notifyAll();
                    }

                    synchronized (this) {
                        if (++pendingCount == 0) {
                            notifyAll();
                        }
                    }
                }
            } catch (InterruptedException ex) {
                // An interrupt ends the worker after logging.
                Log.w("greenDAO", Thread.currentThread().getName() + " was interruppted", ex);
                return;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false leaves the message unhandled.
        return false;
    }

    /**
     * A shared cached thread pool: idle threads are reused and new ones are created on demand.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
