package com.velvomex.theme.rise.bridge;

import com.velvomex.app.R;

/**
 * Dimensions of the bridge theme under the names the cells read. Static, not final, like the
 * other id holders here.
 */
public abstract class ThemeDimens {
    public static int spacing = R.dimen.itemSpacing;
    public static int iconSize = R.dimen.icon_size_24;
    public static int tooltipIconSize = R.dimen.icon_size_16;
    public static int defaultTextPadding = R.dimen.inset_size;
}
