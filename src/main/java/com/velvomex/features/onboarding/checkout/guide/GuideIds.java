/*
 * Holds the view ids that the guide bindings search for with ViewBindings.findChildViewById; when
 * one is absent, the binding reports it by that id's resource name.
 */
package com.velvomex.features.onboarding.checkout.guide;

public abstract class GuideIds {
    public static int carouselImage = 2131362237;

    public static int welcomeImage = 2131362868;

    public static int pageIndicator = 2131363291;

    public static int guideContainer = 2131363520;

    public static int viewPager = 2131364039;

    public static int titleText = 2131364067;

    // checkout: the list of the guide carousel's page
    public static int guideRecyclerView = com.velvomex.app.R.id.guide_ids_guide_recycler_view;
}
