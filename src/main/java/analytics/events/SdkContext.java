package analytics.events;

import android.content.Context;

// The application context that the agent was started with.
public final class SdkContext {
    public static Context appContext;
}
