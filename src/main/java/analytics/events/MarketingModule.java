/*
 * Base for marketing components that hold options and a core module. destroy() removes the
 * notification listener, removes the configured notification filter if one is set, then destroys
 * the core module and clears the reference.
 */
package analytics.events;

import com.flurry.android.marketing.FlurryMarketingOptions;
import com.flurry.android.marketing.core.FlurryMarketingCoreModule;
import com.flurry.android.marketing.messaging.notification.FlurryFCMNotification;

public abstract class MarketingModule implements MarketingComponent {
    public FlurryMarketingOptions options;
    public FlurryMarketingCoreModule coreModule;

    public void destroy() {
        String filter = MarketingSettings.notificationFilter;
        FlurryFCMNotification.getInstance().removeNotificationListener("flurryMarketing");
        // The filter is removed only when one was configured. The listener above is removed
        // unconditionally.
        if (MarketingSettings.notificationFilter != null) {
            FlurryFCMNotification.getInstance().removeNotificationFilter(MarketingSettings.notificationFilter);
        }
        // destroy() expects coreModule to be set, and leaves it null afterwards.
        this.coreModule.destroy();
        this.coreModule = null;
    }
}
