/*
 * Captures every argument of one FloatingSheetKt.FloatingSheet call and replays that call each
 * time it is invoked as a Function2. The stored flow, title, dismissible flag, padding, the three
 * slot lambdas and both bit masks are fixed at construction. Only the Composer and the int given
 * to invoke change from call to call.
 */
package com.velvomex.android.sds.compose.components.sheet.floatingsheet;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.velvomex.android.sds.compose.components.sheet.base.models.AnimatedDialogFlow;

import kotlin.jvm.functions.Function2;

public final class FloatingSheetLambda implements Function2 {
    public final AnimatedDialogFlow flow;
    public final String title;
    public final boolean dismissible;
    public final PaddingValues contentPadding;
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    /**
     * changedBits and defaultBits go to FloatingSheet unchanged, ahead of the composer and the int
     * that invoke receives.
     */
    public final int changedBits;
    public final int defaultBits;

    public FloatingSheetLambda(AnimatedDialogFlow flow, String title, boolean dismissible, PaddingValues contentPadding, Function2 header, Function2 body, Function2 footer, int changedBits, int defaultBits) {
        this.flow = flow;
        this.title = title;
        this.dismissible = dismissible;
        this.contentPadding = contentPadding;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        // The first argument is cast to Composer and the second is unboxed from Integer, so a null
        // or non-Integer second argument throws.
        Composer composer = (Composer) composerObj;
        int changed = (Integer) intObj;
        return FloatingSheetKt.FloatingSheet(flow, title, dismissible, contentPadding, header, body, footer, changedBits, defaultBits, composer, changed);
    }
}
