/*
 * Holds the bridge theme's margin dimension ids; the first two fields copy the same resource under
 * two names.
 */
package com.velvomex.theme.rise.bridge;

import com.velvomex.app.R;

/**
 * The bridge theme's margins.
 */
public abstract class ThemeBridgeDimens {
    public static int bridge_margin_medium = R.dimen.bridge_margin_medium;
    public static int dimenBridgeMarginMedium = R.dimen.bridge_margin_medium;
    public static int dimenBridgeMarginLarge = R.dimen.bridge_margin_large;
}
