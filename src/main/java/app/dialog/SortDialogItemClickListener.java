/*
 * Handles PhoneMemorySortDialog's close, name and time rows. For a sort row it makes that row's
 * indicator the only visible one of the four, flips the row's boolean on the dialog, sends the
 * code for the new state and sets the matching drawable, then dismisses. The flags live on the
 * dialog, so a direction carries over between taps only while the same dialog object is reused.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brameza.formatconver.databinding.SortDialogBinding;

/**
 * For PhoneMemorySortDialog, each tap marks one row and flips that row's direction. Name sends 2 or
 * 6, time sends 4 or 8, and action 0 just closes.
 */
public final class SortDialogItemClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneMemorySortDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PhoneMemorySortDialog sortDialogExtended = this.dialog;
        switch (i) {
            case 0:
                sortDialogExtended.dismiss();
                return;
            case 1:
                SortDialogBinding sortDialogBinding = sortDialogExtended.binding;
                sortDialogBinding.ivdata.setVisibility(View.INVISIBLE);
                sortDialogBinding.ivName.setVisibility(View.VISIBLE);
                sortDialogBinding.ivSize.setVisibility(View.INVISIBLE);
                sortDialogBinding.ivTime.setVisibility(View.INVISIBLE);
                // With nameDescending false, the first tap sets it true and sends 2. A second tap
                // on the same dialog sets it false and sends 6. The drawable is paired with each
                // code, so the icon and the callback stay in step.
                if (sortDialogExtended.nameDescending) {
                    sortDialogExtended.nameDescending = false;
                    sortDialogExtended.listener.onSortSelected(6);

                    ImageView imageView = sortDialogBinding.ivName;
                    Context context = sortDialogExtended.getContext();
                    imageView.setImageDrawable(context.getDrawable(2131624069));
                } else {
                    sortDialogExtended.nameDescending = true;
                    sortDialogExtended.listener.onSortSelected(2);

                    ImageView imageView = sortDialogBinding.ivName;
                    Context context = sortDialogExtended.getContext();
                    imageView.setImageDrawable(context.getDrawable(2131624068));
                }
                sortDialogExtended.dismiss();
                return;
            // Any action other than 0 or 1 lands here as the time row and follows the same
            // flip-then-send pattern using timeDescending.
            default:
                SortDialogBinding sortDialogBinding2 = sortDialogExtended.binding;
                sortDialogBinding2.ivdata.setVisibility(View.INVISIBLE);
                sortDialogBinding2.ivName.setVisibility(View.INVISIBLE);
                sortDialogBinding2.ivSize.setVisibility(View.INVISIBLE);
                // ivdata and ivSize are hidden in both sort branches; no branch here makes them
                // visible.
                sortDialogBinding2.ivTime.setVisibility(View.VISIBLE);
                if (sortDialogExtended.timeDescending) {
                    sortDialogExtended.timeDescending = false;
                    sortDialogExtended.listener.onSortSelected(8);

                    ImageView imageView = sortDialogBinding2.ivTime;
                    Context context = sortDialogExtended.getContext();
                    imageView.setImageDrawable(context.getDrawable(2131624069));
                } else {
                    sortDialogExtended.timeDescending = true;
                    sortDialogExtended.listener.onSortSelected(4);

                    ImageView imageView = sortDialogBinding2.ivTime;
                    Context context = sortDialogExtended.getContext();
                    imageView.setImageDrawable(context.getDrawable(2131624068));
                }
                sortDialogExtended.dismiss();
                return;
        }
    }

    public SortDialogItemClickListener(PhoneMemorySortDialog sortDialogExtended, int i) {
        this.action = i;
        this.dialog = sortDialogExtended;
    }
}
