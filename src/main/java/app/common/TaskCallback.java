package app.common;

/**
 * Receives the end of a CopyFilesTask on the main thread, whether or not each item copied.
 */
public interface TaskCallback {
    void onComplete();
}
