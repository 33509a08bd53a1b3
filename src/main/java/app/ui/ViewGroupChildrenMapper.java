/*
 * One shared Kotlin function object that maps a view to an iterator over its direct children, or
 * to null for any view that is not a ViewGroup, including a null input.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupChildrenMapper extends Lambda implements Function1 {
    public static final ViewGroupChildrenMapper instance = new ViewGroupChildrenMapper();

    public ViewGroupChildrenMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        if (!(view instanceof ViewGroup)) {
            view = null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup != null) {
            return new ViewGroupChildIterator(viewGroup);
        }
        return null;
    }
}
