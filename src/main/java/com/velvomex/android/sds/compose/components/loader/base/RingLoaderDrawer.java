/*
 * Packages everything the triple ring loader needs to draw into one Function1 object: the draw
 * scope, the colors of the three rings and five animated State holders. When it is invoked with
 * the content draw scope, it hands all of them unchanged to TripleRingLoaderKt.drawRings and
 * returns that call's result.
 */
package com.velvomex.android.sds.compose.components.loader.base;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.velvomex.android.sds.compose.components.loader.base.model.RingColors;

import kotlin.jvm.functions.Function1;

public final class RingLoaderDrawer implements Function1 {
    public final DrawScope drawScope;
    public final RingColors ringOne;
    public final RingColors ringTwo;
    public final RingColors ringThree;
    public final State phaseState;
    public final State sweepState;
    public final State alphaState;
    public final State scaleState;
    public final State offsetState;

    public RingLoaderDrawer(DrawScope drawScope, RingColors ringOne, RingColors ringTwo, RingColors ringThree, State phaseState, State sweepState, State alphaState, State scaleState, State offsetState) {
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
        // The argument must be a ContentDrawScope, or the cast throws ClassCastException. The
        // State holders are forwarded rather than read, so no animated value is read here.
        return TripleRingLoaderKt.drawRings(this.drawScope, this.ringOne, this.ringTwo, this.ringThree, this.phaseState, this.sweepState, this.alphaState, this.scaleState, this.offsetState, (ContentDrawScope) drawWithContent);
    }
}
