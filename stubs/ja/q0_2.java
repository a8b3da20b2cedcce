// Stand-in for the collections library's immutable list (ja).
package ja;

import java.util.AbstractList;

public abstract class q0_2 extends AbstractList {
    public static n0_2 F() {
        return new n0_2();
    }

    @Override
    public a_2 listIterator(int index) {
        return new a_2(super.listIterator(index));
    }
}
