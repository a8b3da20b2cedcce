// Stand-in for the event handed to oc.a_2 handlers (oc).
package oc;

public final class c_2 {
}
