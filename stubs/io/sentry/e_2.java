// Stand-in for the error reporter's breadcrumb (io.sentry): its fields by name.
package io.sentry;

import java.util.HashMap;

public class e_2 extends HashMap<String, Object> {
}
