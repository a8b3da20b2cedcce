// Stand-in for the error reporter's contexts (io.sentry.protocol): each context by name.
package io.sentry.protocol;

import java.util.HashMap;

public class c_2 extends HashMap<String, Object> {
}
