/*
 * Runnable that moves the work screen's ViewPager2 to a fixed page, jumping with no scroll
 * animation because smoothScroll is false. The page value given to the constructor picks the
 * target: 0 goes to page 0, 1 goes to page 3, and any other value goes to page 1. WorkPageObserver
 * posts it with 1, so the switch runs as a later message on the pager's thread.
 */
package app.audio;

import com.brameza.formatconver.databinding.FragmentWorkBinding;
import com.brameza.formatconver.ui.fragment.WorkFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PageSwitchTask implements Runnable {
    public final int page;
    public final WorkFragment owner;

    public PageSwitchTask(WorkFragment owner, int page) {
        this.page = page;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int page = this.page;
        WorkFragment owner = this.owner;
        // This switch maps the constructor argument to a pager index rather than using it
        // directly; for example, page 1 lands on index 3.
        switch (page) {
            case 0:
                int index = WorkFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((FragmentWorkBinding) owner.getBinding()).fg1viewPager.setCurrentItem(0, false);
                break;
            case 1:
                int index2 = WorkFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((FragmentWorkBinding) owner.getBinding()).fg1viewPager.setCurrentItem(3, false);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((FragmentWorkBinding) owner.getBinding()).fg1viewPager.setCurrentItem(1, false);
                break;
        }
    }
}
