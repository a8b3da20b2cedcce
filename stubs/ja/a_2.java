// Stand-in for the collections library's list iterator that refuses changes (ja).
package ja;

import java.util.ListIterator;

/**
 * Forwards moves and reads to the wrapped iterator, while remove, set and add always throw
 * UnsupportedOperationException.
 */
public final class a_2 implements ListIterator {
    private final ListIterator it;

    a_2(ListIterator it) {
        this.it = it;
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }

    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    public Object previous() {
        return it.previous();
    }

    public int nextIndex() {
        return it.nextIndex();
    }

    public int previousIndex() {
        return it.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object item) {
        throw new UnsupportedOperationException();
    }

    public void add(Object item) {
        throw new UnsupportedOperationException();
    }
}
