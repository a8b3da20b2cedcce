// Stand-in for the error reporter's levels as the shrunk code names them (io.sentry).
package io.sentry;

public enum o3_2 {
    DEBUG, ERROR
}
