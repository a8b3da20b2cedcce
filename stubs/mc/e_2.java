// Stand-in for the Firestore SDK's queue executor (mc): runs work on the given executor.
package mc;

import java.util.concurrent.Executor;

public final class e_2 implements Executor {
    private final Executor delegate;

    public e_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable work) {
        delegate.execute(work);
    }
}
