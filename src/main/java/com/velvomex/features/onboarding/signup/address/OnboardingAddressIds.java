package com.velvomex.features.onboarding.signup.address;

/**
 * View ids that AddressFragmentCombinedAddressBinding.bind looks up. They are mutable statics, so reassigning
 * one changes which view bind expects.
 */
public abstract class OnboardingAddressIds {
    public static int continueButtonId = 2131363480;
    public static int cityLayoutId = 2131363749;
    public static int countryLayoutId = 2131364119;
    public static int fieldBarrierId = 2131363795;
    public static int scrollContainerId = 2131363025;
    public static int stateLayoutId = 2131363778;
    public static int streetLayoutId = 2131362208;
    public static int subtitleTextId = 2131363794;
    public static int suggestionsListId = 2131363520;
    public static int titleTextId = 2131362807;
    public static int zipLayoutId = 2131363999;
}
