package app.ui;

/**
 * Insets-only callback with no view argument.
 */
public interface InsetsCallback {
    InsetsCompat onApplyInsetsOnly(InsetsCompat insetsCompat);
}
