package com.velvomex.android.sds.patterns.layout.table.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.h;

import com.velvomex.tokenexpress.compose.SdsTheme;

public final class TableDefaults {

    public static final TableDefaults INSTANCE;
    private static final float TableRowHeight;
    static {
        INSTANCE = new TableDefaults();
        // Built once at class load from 56f and shared by every table, unlike spacing.
        TableRowHeight = h.i(56f);
    }

    private TableDefaults() {
    }

    /**
     * Spacing depends on the current theme, so it is read during composition on each call.
     */
    public final float getTableSpacing(Composer composer, int changed) {
        composer.startReplaceGroup(1177012233);
        float spacing = SdsTheme.INSTANCE.getSpatial(composer, SdsTheme.DEFAULT_INDEX).getSpacing().getDefault();
        composer.endReplaceGroup();
        return spacing;
    }

    public final float getTableRowHeight() {
        return TableRowHeight;
    }
}
