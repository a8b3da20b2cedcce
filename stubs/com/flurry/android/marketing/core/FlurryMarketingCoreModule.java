// Stand-in for the marketing SDK's core module (com.flurry.android.marketing.core).
package com.flurry.android.marketing.core;

public class FlurryMarketingCoreModule {
    public boolean destroyed;

    public void destroy() {
        this.destroyed = true;
    }
}
