// Stand-in for the Firestore SDK's executors (mc): b runs work on the calling thread.
package mc;

import java.util.concurrent.Executor;

public final class m_2 {
    public static final Executor b = Runnable::run;
}
