/*
 * Holds dimension resource ids for the guide's three margin sizes and two padding sizes, as static
 * fields that callers read directly.
 */
package com.velvomex.features.onboarding.checkout.guide;

public abstract class GuideDimens {
    public static int guideMarginSmall = 2131165547;

    public static int guideMarginMedium = 2131165548;

    public static int guideMarginLarge = 2131165549;

    public static int guidePaddingSmall = 2131165550;

    public static int guidePaddingLarge = 2131165551;
}
