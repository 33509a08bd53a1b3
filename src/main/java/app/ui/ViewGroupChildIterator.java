/*
 * Walks a ViewGroup's children by position and reads getChildCount on every hasNext, so children
 * added or removed during the walk are seen. remove deletes the child last returned and steps the
 * index back, so the next call yields the child that moved into its place.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMutableIterator;

public final class ViewGroupChildIterator implements Iterator, KMutableIterator {
    public int index;
    public final ViewGroup group;

    public ViewGroupChildIterator(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override
    public final Object next() {
        ViewGroup viewGroup = this.group;
        int i = this.index;
        this.index = i + 1;
        View childAt = viewGroup.getChildAt(i);
        if (childAt != null) {
            return childAt;
        }
        // A null child at an index within the count is reported as out of bounds.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void remove() {
        int i = this.index - 1;
        this.index = i;
        this.group.removeViewAt(i);
    }
}
