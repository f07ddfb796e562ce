/*
 * Returns a new StatementCellMapper on each call, so callers never share one.
 */
package com.velvomex.features.checking.statements.ui.cell;

import dagger.internal.Factory;

public abstract class StatementsCellModule implements Factory {

    public static StatementCellMapper provideCell() {
        return new StatementCellMapper();
    }
}
