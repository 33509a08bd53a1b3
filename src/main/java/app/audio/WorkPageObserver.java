/*
 * LiveData observer for the work screen; the type fixed at construction picks which pager page a
 * change leads to. Type 0 posts PageSwitchTask with 1, which lands the pager on page 3. Any other
 * type posts a lambda that lands on page 2. Both cases post to the pager, so the page switch runs
 * as a later message rather than inside onChanged. The value is cast to String and must be
 * non-null, but it is otherwise unused.
 */
package app.audio;

import androidx.lifecycle.Observer;

import com.brameza.formatconver.databinding.FragmentWorkBinding;
import com.brameza.formatconver.ui.fragment.WorkFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WorkPageObserver implements Observer {
    public final int type;
    public final WorkFragment owner;

    public WorkPageObserver(WorkFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        switch (this.type) {
            case 0:
                int index = WorkFragment.PAGE_INDEX;
                WorkFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cast above throws ClassCastException if the LiveData ever emits something
                // other than a String, and a null value throws at this check.
                Intrinsics.checkNotNullParameter(str, "it");
                ((FragmentWorkBinding) fragment.getBinding()).fg1viewPager.post(new PageSwitchTask(fragment, 1));
                return;
            default:
                int index2 = WorkFragment.PAGE_INDEX;
                WorkFragment fragment2 = this.owner;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The lambda reads the binding again when it runs, not when onChanged is called.
                Intrinsics.checkNotNullParameter(str, "it");
                ((FragmentWorkBinding) fragment2.getBinding()).fg1viewPager.post(() -> ((FragmentWorkBinding) fragment2.getBinding()).fg1viewPager.setCurrentItem(2, false));
                return;
        }
    }
}
