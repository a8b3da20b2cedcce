/*
 * Immutable pairing of a name with an enabled flag, both fixed in the constructor.
 */
package analytics.events;

public final class NamedFlag {
    public final boolean enabled;
    public final String name;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
