/*
 * Flattens a tree into one depth-first sequence in which each parent comes before its children. A
 * root iterator yields top-level elements, and the expander maps each element to an iterator over
 * its children. next() descends into non-empty children and keeps a stack of suspended parent
 * iterators to resume once a level runs out. Removal is not supported.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class NestedIterator<T> implements Iterator<T>, KMutableIterator {
    /**
     * Iterator being drained. After each next() it either has elements left or the stack is empty,
     * so hasNext only needs to check this.
     */
    public Iterator<? extends T> current;
    public final Function1<T, Iterator<T>> expander;
    /**
     * Suspended parent iterators, with the top at the end of the list.
     */
    public final ArrayList stack;

    public NestedIterator(ViewGroupChildIterator iterator, ViewGroupChildrenMapper expander) {
        this.expander = (Function1<T, Iterator<T>>) (Function1) expander;
        this.stack = new ArrayList();
        this.current = (Iterator<? extends T>) iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current.hasNext();
    }

    @Override // java.util.Iterator
    public final T next() {
        T next = this.current.next();
        Iterator<T> invoke = this.expander.invoke(next);
        ArrayList arrayList = this.stack;
        // Descend into the element's children, or climb back to the parent iterators once exhausted.
        if (invoke != null && invoke.hasNext()) {
            // Example: root yields A then B, and A's children are [a1]. next() returns A, pushes
            // root and switches to [a1]. The following next() returns a1, which has no children,
            // so [a1] is exhausted, root is popped, and the next call returns B.
            arrayList.add(this.current);
            this.current = invoke;
        } else {
            // Keeps popping until a parent still has elements or none are left, since several
            // levels can run out at once.
            while (!this.current.hasNext() && !arrayList.isEmpty()) {
                this.current = (Iterator) CollectionsKt.last(arrayList);
                if (arrayList.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                arrayList.remove(CollectionsKt.getLastIndex(arrayList));
            }
        }
        return next;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is rejected because elements come from the wrapped iterators.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
