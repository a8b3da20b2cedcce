// Stand-in for the error reporter's options as the shrunk code names them (io.sentry): adds the
// DSN, release and environment.
package io.sentry;

import java.net.URI;

public class e4_2 extends SentryOptions {
    public String dsn;
    public String release;
    public String environment;

    public String getRelease() {
        return release;
    }

    public String getEnvironment() {
        return environment;
    }

    public Dsn retrieveParsedDsn() {
        return new Dsn(dsn);
    }

    // A DSN such as "https://KEY@host/1"; b is its public key.
    public static final class Dsn {
        public final String b;

        Dsn(String dsn) {
            b = URI.create(dsn).getUserInfo().split(":")[0];
        }
    }
}
