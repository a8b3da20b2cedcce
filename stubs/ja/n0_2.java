// Stand-in for the collections library's immutable list builder (ja).
package ja;

import java.util.ArrayList;

public final class n0_2 {
    private final ArrayList items = new ArrayList<>();

    public n0_2 g(Object item) {
        items.add(item);
        return this;
    }

    public u1_2 l() {
        return new u1_2(items.toArray());
    }
}
