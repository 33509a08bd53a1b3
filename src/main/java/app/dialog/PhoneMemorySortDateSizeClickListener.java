/*
 * Handles taps on the date and size rows of the sort dialog. The tapped row's arrow becomes the
 * only visible one of the four indicators, and that field's flag on the dialog flips to pick the
 * direction. The matching sort code then goes to the dialog's listener and the dialog closes.
 * Because the flags live on PhoneMemorySortDialog, the next tap on the same field of that dialog
 * instance picks the opposite direction.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brameza.formatconver.databinding.SortDialogBinding;

public final class PhoneMemorySortDateSizeClickListener implements View.OnClickListener {
    public final PhoneMemorySortDialog dialog;
    /**
     * 0 selects the date branch, and every other value falls into the size branch.
     */
    public final int optionId;

    public PhoneMemorySortDateSizeClickListener(PhoneMemorySortDialog dialog, int optionId) {
        this.dialog = dialog;
        this.optionId = optionId;
    }

    @Override
    public void onClick(View v) {
        switch (optionId) {
            case 0: {
                SortDialogBinding binding = (SortDialogBinding) dialog.binding;
                // Only the date arrow is shown, so a single indicator marks the active sort field.
                binding.ivdata.setVisibility(View.VISIBLE);
                binding.ivName.setVisibility(View.INVISIBLE);
                binding.ivSize.setVisibility(View.INVISIBLE);
                binding.ivTime.setVisibility(View.INVISIBLE);
                // Each click toggles between the two sort directions
                if (dialog.dataSorted) {
                    dialog.dataSorted = false;
                    // dataSorted starts true in PhoneMemorySortDialog, so the first date tap sends 5 and
                    // shows the other arrow drawable.
                    dialog.listener.onSortSelected(5);
                    ImageView ivdata = binding.ivdata;
                    Context context = dialog.getContext();
                    ivdata.setImageDrawable(context.getDrawable(2131624069));
                } else {
                    dialog.dataSorted = true;
                    dialog.listener.onSortSelected(1);
                    ImageView ivdata = binding.ivdata;
                    Context context = dialog.getContext();
                    ivdata.setImageDrawable(context.getDrawable(2131624068));
                }
                dialog.dismiss();
                break;
            }
            default: {
                SortDialogBinding binding = (SortDialogBinding) dialog.binding;
                binding.ivdata.setVisibility(View.INVISIBLE);
                binding.ivName.setVisibility(View.INVISIBLE);
                binding.ivSize.setVisibility(View.VISIBLE);
                binding.ivTime.setVisibility(View.INVISIBLE);
                // sizeSorted starts false, so the first size tap takes the else branch and sends
                // 3, and the next tap sends 7.
                if (dialog.sizeSorted) {
                    dialog.sizeSorted = false;
                    ImageView ivSize = binding.ivSize;
                    Context context = dialog.getContext();
                    // Size reuses the date drawables with the same pairing, so code 7 shows the
                    // same icon as date code 5 and code 3 the same as code 1.
                    ivSize.setImageDrawable(context.getDrawable(2131624069));
                    dialog.listener.onSortSelected(7);
                } else {
                    dialog.sizeSorted = true;
                    ImageView ivSize = binding.ivSize;
                    Context context = dialog.getContext();
                    ivSize.setImageDrawable(context.getDrawable(2131624068));
                    dialog.listener.onSortSelected(3);
                }
                // The listener has already received the code by the time the dialog goes away.
                dialog.dismiss();
                break;
            }
        }
    }
}
