/*
 * Holds layout resource IDs; TipsScreenBinding.inflate reads screenLayout each time it inflates
 * the screen.
 */
package com.velvomex.features.invest.tips;

public abstract class TipsLayouts {
    public static int cardLayout = 2131558961;
    public static int itemLayout = 2131558963;
    public static int pagerLayout = 2131558962;
    public static int screenLayout = 2131558967;
    public static int videoLayout = 2131558966;
}
