/*
 * Holds the fixed minimum height for an expand item, computed once from 48 by h.i and returned by
 * getMinHeight.
 */
package com.velvomex.android.sds.compose.components.list.expanditem.utils;

import androidx.compose.ui.unit.h;

public final class ExpandItemDimens {

    public static final ExpandItemDimens INSTANCE = new ExpandItemDimens();

    private static final float minHeight = h.i(48);

    private ExpandItemDimens() {
    }

    public final float getMinHeight() {
        return minHeight;
    }
}
