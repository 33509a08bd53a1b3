/*
 * A single-method callback with no arguments and no result.
 */
package app.dialog;

public interface DialogCallback {
    void onConfirm();
}
