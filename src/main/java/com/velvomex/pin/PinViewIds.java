package com.velvomex.pin;

/**
 * View id constants of the pin module.
 */
public abstract class PinViewIds {
    /**
     * These ids are looked up by PinFragmentCreateBinding.bind and must exist in the inflated layout, or
     * binding throws.
     */
    public static int titleViewId;
    public static int subtitleViewId;
    public static int headerViewId;
    public static int inputViewId;
    public static int includeViewId;
    public static int buttonViewId;

    static {
        titleViewId = 2131362731;
        subtitleViewId = 2131362817;
        headerViewId = 2131363073;
        inputViewId = 2131363101;
        includeViewId = 2131363341;
        buttonViewId = 2131363901;
    }

}
