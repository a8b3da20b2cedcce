// Stand-in for the error reporter's user (io.sentry.protocol): its fields (id, email, ...) by name.
package io.sentry.protocol;

import java.util.HashMap;

public class d0_2 extends HashMap<String, Object> {
}
