package com.velvomex.android.sds.compose.components.control.radio.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;
import androidx.compose.ui.unit.h;

import com.velvomex.android.sds.compose.components.control.base.model.CheckableColorState;
import com.velvomex.android.sds.compose.components.control.base.model.CheckableInteractionColorStates;
import com.velvomex.tokenexpress.compose.SdsTheme;

/**
 * Single instance holding the radio colour sets. Every colour is read from SdsTheme through the
 * given Composer.
 */
public final class RadioColors {

    public static final RadioColors INSTANCE = new RadioColors();

    private final CheckableColorState checkedColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(618561650);
        // The third slot is the overlay colour with the low opacity token. uncheckedColors uses
        // the same value, so that slot matches between checked and unchecked.
        CheckableColorState $composer2 = new CheckableColorState(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getForeground(), u0.b.f(), u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getOverlay(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.$stable).getLow(), 0, 0, 0, 14, (Object) null), u0.b.f(), null);
        $composer.endReplaceGroup();
        return $composer2;
    }

    private final CheckableColorState uncheckedColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-381747230);
        // Unlike checkedColors, the second slot is the theme's unchecked fill, and both trailing
        // slots hold the low-opacity overlay.
        CheckableColorState $composer2 = new CheckableColorState(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getForeground(), SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getUncheckedFill(), u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getOverlay(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.$stable).getLow(), 0, 0, 0, 14, (Object) null), u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getOverlay(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.$stable).getLow(), 0, 0, 0, 14, (Object) null), null);
        $composer.endReplaceGroup();
        return $composer2;
    }

    private RadioColors() {
    }

    public final CheckableInteractionColorStates colors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-2010672851);
        // All four interaction states get an identical checked set, built by four separate calls.
        // $changed & 14 (mask 0b1110) keeps only bits 1–3 before passing it on.
        CheckableInteractionColorStates $composer2 = new CheckableInteractionColorStates(checkedColors($composer, $changed & 14), checkedColors($composer, $changed & 14), checkedColors($composer, $changed & 14), checkedColors($composer, $changed & 14));
        $composer.endReplaceGroup();
        return $composer2;
    }

    public final CheckableInteractionColorStates disabledColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-580614675);
        // Mirrors colors(), but with the unchecked set in every slot.
        CheckableInteractionColorStates $composer2 = new CheckableInteractionColorStates(uncheckedColors($composer, $changed & 14), uncheckedColors($composer, $changed & 14), uncheckedColors($composer, $changed & 14), uncheckedColors($composer, $changed & 14));
        $composer.endReplaceGroup();
        return $composer2;
    }

    /**
     * These sizes are set once in the static block and never change afterwards.
     */
    public static final class RadioDimensions {
        private static final float borderWidth;

        public static final RadioDimensions INSTANCE = new RadioDimensions();
        private static final float innerSize;
        private static final float outerSize;

        private RadioDimensions() {
        }

        public final float getOuterSize() {
            return outerSize;
        }

        public final float getInnerSize() {
            return innerSize;
        }

        public final float getBorderWidth() {
            return borderWidth;
        }

        static {
            outerSize = h.i(12);
            innerSize = h.i(24);
            borderWidth = h.i(2);
        }
    }
}
