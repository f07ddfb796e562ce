package com.velvomex.features.checking.statements.ui.cell;

import dagger.internal.e;

public abstract class StatementsCellModule implements e {

    /**
     * Returns a new mapper on every call; nothing here caches or shares it.
     */
    public static StatementCellMapper provideCell() {
        return new StatementCellMapper();
    }
}
