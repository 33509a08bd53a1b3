/*
 * Creating an AsyncStarter builds one AsyncWorker, keeps no reference to it and never runs it.
 */
package app.db.async;

public final class AsyncStarter {
    public AsyncStarter() {
        new AsyncWorker();
    }
}
