/*
 * Shows a DialogText in a TextView and opens a reusable PopupDialog for it, with the base class
 * driving it through createTextView, onAttach, showDialog and applyText. The text is kept in the
 * text field and copied into textView whenever that view exists. onAttach resolves the shared text
 * size before delegating to the base class.
 */
package app.widget.text;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import model.DialogText;
import popup.PopupDialog;

/**
 * 包含一个对话框的文本视图
 * @see PopupDialog
 */
public final class DialogTextView extends BaseDialogTextView implements PopupDialog.Callback {
    /**
     * Shared by every instance; -1 means not yet computed, and the first onAttach replaces it with
     * 24sp converted to pixels.
     */
    public static float textSize = -1f;

    public PopupDialog dialog;
    public TextView textView;
    public DialogText text;

    public DialogTextView(Context context) {
        super(context);
    }

    /**
     * 根据dialogText上的信息来修改文本视图
     * @param dialogText 对话框文本的信息
     */
    public void setText(DialogText dialogText) {
        // Stored even before textView exists, so a later showDialog still passes the current text.
        text = dialogText;
        if (dialogText != null && textView != null) {
            textView.setText(dialogText.text);
            textView.setTextColor(text.color);
        }
    }

    /**
     * 获取该视图的文本
     * @return 一个包含文本的对话框的文本信息
     * @see DialogText
     */
    public DialogText getText() {
        return text;
    }

    private PopupDialog getDialog() {
        // Created on first need and reused, with this view as its callback.
        if (dialog == null) dialog = new PopupDialog(getContext(), this);
        return dialog;
    }

    @Override
    public final void applyText(DialogText dialogText) {
        text = dialogText;
        if (textView != null) {
            textView.setText(text.text);
            textView.setTextColor(text.color);
        }
    }

    @Override
    public final void showDialog() {
        var dialog = getDialog();
        // Assigned before every show so the dialog reflects the latest setText or applyText.
        dialog.text = text;
        dialog.show();
    }

    @Override
    public final TextView createTextView(Context context) {
        textView = new TextView(context);
        // Uses raw pixels because textSize has already been converted from sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setPadding(26, 26, 26, 26);
        textView.setTextColor(Color.WHITE);
        return textView;
    }

    @Override
    public final void onAttach(Context context) {
        // Computed once from the first attaching context's display metrics; later attaches reuse
        // it.
        if (textSize <= 0f) {
            var dm = context.getResources().getDisplayMetrics();
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, dm);
        }
        super.onAttach(context);
    }
}
