// Stand-in for the collections library's array-backed immutable list (ja).
package ja;

public final class u1_2 extends q0_2 {
    private final Object[] items;

    u1_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
