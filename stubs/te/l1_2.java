// Stand-in for gRPC's method types (te).
package te;

public enum l1_2 {
    UNARY
}
