/*
 * Handles removal of one entry from a popup's list when invoked as a three-argument callback whose
 * third argument is the position, and closes the popup once its list is empty.
 */
package com.brameza.formatconver.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MediaRemoveAction extends Lambda implements Function3 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int position = ((Number)p3).intValue();

        // The item is read before it is removed, because afterwards the same position holds the
        // next item or is out of range.
        this.popup.listener.onItemSelected(this.popup.getList().get(position));
        this.popup.getList().remove(position);
        {
            this.popup.adapter.submitList(this.popup.getList());
        }
        this.popup.adapter.notifyDataSetChanged();
        if (this.popup.getList().size()==0){
            this.popup.dismiss();
        }

        return Unit.INSTANCE;
    }

    public MediaRemoveAction(BottomPopup p){
        super(3);
        this.popup = p;
    }

    public final BottomPopup popup;
}
