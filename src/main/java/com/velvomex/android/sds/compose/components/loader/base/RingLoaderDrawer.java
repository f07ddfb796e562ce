package com.velvomex.android.sds.compose.components.loader.base;

import androidx.compose.runtime.V0;
import androidx.compose.ui.graphics.drawscope.f;
import androidx.compose.ui.graphics.drawscope.k;

import com.velvomex.android.sds.compose.components.loader.base.model.RingColors;

import kotlin.jvm.functions.Function1;

/**
 * Draw callback: every call hands the captured draw scope, the three ring colors and the five
 * animation states to TripleRingLoaderKt.drawRings.
 */
public final class RingLoaderDrawer implements Function1 {
    public final k drawScope;
    public final RingColors ringOne;
    public final RingColors ringTwo;
    public final RingColors ringThree;
    public final V0 phaseState;
    public final V0 sweepState;
    public final V0 alphaState;
    public final V0 scaleState;
    public final V0 offsetState;

    public RingLoaderDrawer(k drawScope, RingColors ringOne, RingColors ringTwo, RingColors ringThree, V0 phaseState, V0 sweepState, V0 alphaState, V0 scaleState, V0 offsetState) {
        this.drawScope = drawScope;
        this.ringOne = ringOne;
        this.ringTwo = ringTwo;
        this.ringThree = ringThree;
        this.phaseState = phaseState;
        this.sweepState = sweepState;
        this.alphaState = alphaState;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object drawWithContent) {
        // The argument is cast to f, so any other type throws ClassCastException.
        return TripleRingLoaderKt.drawRings(this.drawScope, this.ringOne, this.ringTwo, this.ringThree, this.phaseState, this.sweepState, this.alphaState, this.scaleState, this.offsetState, (f) drawWithContent);
    }
}
