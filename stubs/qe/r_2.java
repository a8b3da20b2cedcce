// Stand-in for the owner of a deferred number reading (qe).
package qe;

public final class r_2 {
}
