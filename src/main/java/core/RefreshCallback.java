package core;

/**
 * Told when the files a list shows have changed, so the list can be loaded again.
 */
public interface RefreshCallback {
    /**
     * Carries no arguments, so the receiver cannot tell which files changed.
     */
    void onRefresh();
}
