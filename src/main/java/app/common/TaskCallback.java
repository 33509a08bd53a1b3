package app.common;

/**
 * Receives the end of a CopyFilesTask or DeleteFilesTask on the main thread, whether or not each item went through.
 */
public interface TaskCallback {
    void onComplete();
}
