/*
 * Sets a StatementCellMapper's textFormatUtils field directly to the given TextFormatter, with no
 * null check.
 */
package com.velvomex.features.checking.statements.ui.cell;

import com.velvomex.utils.TextFormatter;

public abstract class StatementsCellMembersInjector implements dagger.MembersInjector {

    public static void injectCell(StatementCellMapper instance, TextFormatter TextFormatter) {
        instance.textFormatUtils = TextFormatter;
    }

}
