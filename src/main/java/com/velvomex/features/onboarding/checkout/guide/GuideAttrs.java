/*
 * Holds attribute resource ids named for the guide's page indicator style and colour.
 */
package com.velvomex.features.onboarding.checkout.guide;

public abstract class GuideAttrs {
    public static int pageIndicatorStyle = 2130772003;

    public static int pageIndicatorColor = 2130772004;
}
