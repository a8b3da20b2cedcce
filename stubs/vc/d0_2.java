// Stand-in for the Firestore protocol's service methods (vc): the Commit method once built.
package vc;

public final class d0_2 {
    public static volatile te.m1_2 b;
}
