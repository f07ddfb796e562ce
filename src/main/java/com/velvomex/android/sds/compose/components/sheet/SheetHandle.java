package com.velvomex.android.sds.compose.components.sheet;

import androidx.compose.material3.SheetState;

import kotlin.coroutines.Continuation;

/**
 * Gives callers the sheet state, its visibility, and a suspending way to hide the sheet.
 */
public interface SheetHandle {

    public abstract SheetState getSheetState();

    public abstract boolean isVisible();

    /**
     * Takes a Continuation, so Kotlin callers see this as a suspending call.
     */
    public abstract Object hide(Continuation continuation);
}
