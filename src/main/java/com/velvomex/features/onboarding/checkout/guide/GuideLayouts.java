package com.velvomex.features.onboarding.checkout.guide;

/**
 * Layout resource ids that the guide bindings inflate. The fields are not final and can be
 * reassigned.
 */
public abstract class GuideLayouts {
    public static int guideLayout = 2131558885;

    public static int carouselLayout = 2131558886;

    public static int welcomeLayout = 2131558887;

    public static int guideItemLayout = 2131558888;

    // checkout: the guide carousel's page (a list of cells) and its image cell
    public static int guideList = com.velvomex.app.R.layout.guide_layouts_guide_list;
    public static int guideWelcomeImage = com.velvomex.app.R.layout.guide_layouts_guide_welcome_image;
}
