package com.velvomex.theme.assets;

/**
 * Dimension resources of icon sizes. The fields are not final, as in the other id tables.
 */
public abstract class IconDimens {

    /**
     * The size of an icon set inline in text.
     */
    public static int standard = R.dimen.inline_icon_size;
}
