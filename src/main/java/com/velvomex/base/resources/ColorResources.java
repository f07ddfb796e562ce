/*
 * Color ids as non-final static ints read when callers run; five are literals fixed in the source,
 * and the rest come from this package's R, which the unqualified name resolves to.
 */
package com.velvomex.base.resources;

public abstract class ColorResources {
    public static int color1 = 2131099754;
    public static int color2 = 2131100993;
    public static int color3 = 2131101442;
    public static int color4 = 2131101443;
    public static int color5 = 2131101585;
    public static int blurOverlay = R.color.blur_overlay;
    public static int fingerprintError = R.color.fingerprint_error;

    // money: the ids its callers read
    public static int iconTintDark = R.color.money_icon_tint_dark;
    public static int iconTintLight = R.color.money_icon_tint_light;
}
