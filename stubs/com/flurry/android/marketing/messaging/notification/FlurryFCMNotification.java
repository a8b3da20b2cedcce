// Stand-in for the marketing SDK's notification registry (com.flurry.android.marketing.messaging.notification).
package com.flurry.android.marketing.messaging.notification;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FlurryFCMNotification {
    private static final FlurryFCMNotification INSTANCE = new FlurryFCMNotification();
    public final Map<String, Object> listeners = new HashMap<>();
    public final Set<String> filters = new HashSet<>();

    public static FlurryFCMNotification getInstance() {
        return INSTANCE;
    }

    public void removeNotificationListener(String name) {
        this.listeners.remove(name);
    }

    public void removeNotificationFilter(String filter) {
        this.filters.remove(filter);
    }
}
