package com.velvomex.android.sds.compose.components.list.informationitem;

import androidx.compose.ui.unit.h;

final class InformationItemDimens {

    public static final InformationItemDimens INSTANCE = new InformationItemDimens();

    /**
     * Fixed height of 104 for an information item, read through getHeight.
     */
    private static final float height = h.i(104);

    private InformationItemDimens() {
    }

    public final float getHeight() {
        return height;
    }
}
