package com.velvomex.theme.rise;

import com.velvomex.app.R;

/**
 * Spacing steps of the Rise theme, named by their size in dp.
 */
public abstract class RiseDimens {
    public static int spacing8 = R.dimen.rise_spacing_8;
    public static int spacing16 = R.dimen.rise_spacing_16;
    public static int cellPadding = R.dimen.rise_spacing_16;
}
