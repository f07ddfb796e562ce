package com.velvomex.theme.sds.base.bridge;

import com.velvomex.app.R;

/**
 * These are two non-final static ints, and any code can reassign either one.
 */
public abstract class SdsBaseBridgeStringIds {
    public static int stringTitle = 2132082990;
    public static int stringDescription = 2132082991;
    /**
     * Both themes apply the app theme's style until each has a style of its own.
     */
    public static int SDS_STYLE = R.style.Theme_Velvomex_TextColors;
    public static int ACCESSIBLE_STYLE = R.style.Theme_Velvomex_TextColors;
}
