// Stand-in for the marketing SDK's options (com.flurry.android.marketing).
package com.flurry.android.marketing;

public class FlurryMarketingOptions {
}
