package com.velvomex.android.sds.compose.components.control.checkbox.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;
import androidx.compose.ui.unit.h;

import com.velvomex.android.sds.compose.components.control.base.model.CheckableColorState;
import com.velvomex.android.sds.compose.components.control.base.model.CheckableInteractionColorStates;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class CheckboxColors {
    public static final CheckboxColors INSTANCE = new CheckboxColors();

    /**
     * The third and fourth colours are built the same way: both are backgroundPrimary with the
     * disabled opacity.
     */
    private final CheckableColorState uncheckedColors(Composer composer, int changed) {
        composer.startReplaceGroup(1959285468);
        SdsTheme theme = SdsTheme.INSTANCE;
        int themeChanged = SdsTheme.$stable;
        CheckableColorState colorState = new CheckableColorState(
                theme.getColors(composer, themeChanged).getTypeColor9(),
                theme.getColors(composer, themeChanged).getTypeColor11(),
                u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                        theme.getOpacity(composer, themeChanged).getDisabled(), 0.0F, 0.0F, 0.0F, 14, null),
                u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                        theme.getOpacity(composer, themeChanged).getDisabled(), 0.0F, 0.0F, 0.0F, 14, null),
                null);
        composer.endReplaceGroup();
        return colorState;
    }

    private final CheckableColorState checkedColors(Composer composer, int changed) {
        composer.startReplaceGroup(1590464444);
        SdsTheme theme = SdsTheme.INSTANCE;
        int themeChanged = SdsTheme.$stable;
        u0.a colorCompanion = u0.b;
        // The second and fourth colours come from u0.b.f(), not from the theme.
        CheckableColorState colorState = new CheckableColorState(
                theme.getColors(composer, themeChanged).getSelectedIndicator(),
                colorCompanion.f(),
                theme.getColors(composer, themeChanged).getSelectedBackground(),
                colorCompanion.f(),
                null);
        composer.endReplaceGroup();
        return colorState;
    }

    private final CheckableColorState errorUncheckedColors(Composer composer, int changed) {
        composer.startReplaceGroup(-1374367664);
        // Mask 14 keeps the last three colours of checkedColors. Only the first is replaced, by
        // borderError.
        CheckableColorState colorState = CheckableColorState.copy$default(checkedColors(composer, changed & 0xe),
                SdsTheme.INSTANCE.getColors(composer, SdsTheme.$stable).getBorderError(), 0L, 0L, 0L, 14, null);
        composer.endReplaceGroup();
        return colorState;
    }

    private final CheckableColorState errorCheckedColors(Composer composer, int changed) {
        composer.startReplaceGroup(1045360390);
        // This is built exactly like errorUncheckedColors.
        CheckableColorState colorState = CheckableColorState.copy$default(checkedColors(composer, changed & 0xe),
                SdsTheme.INSTANCE.getColors(composer, SdsTheme.$stable).getBorderError(), 0L, 0L, 0L, 14, null);
        composer.endReplaceGroup();
        return colorState;
    }

    private final CheckableColorState errorDisabledColors(Composer composer, int changed) {
        composer.startReplaceGroup(-780604294);
        // This is also identical to errorUncheckedColors, so all three error states share one
        // palette.
        CheckableColorState colorState = CheckableColorState.copy$default(checkedColors(composer, changed & 0xe),
                SdsTheme.INSTANCE.getColors(composer, SdsTheme.$stable).getBorderError(), 0L, 0L, 0L, 14, null);
        composer.endReplaceGroup();
        return colorState;
    }

    /**
     * This differs from uncheckedColors only in the third colour, which is u0.b.f() instead of the
     * disabled-opacity background.
     */
    public final CheckableColorState defaultColors(Composer composer, int changed) {
        composer.startReplaceGroup(1944068828);
        SdsTheme theme = SdsTheme.INSTANCE;
        int themeChanged = SdsTheme.$stable;
        CheckableColorState colorState = new CheckableColorState(
                theme.getColors(composer, themeChanged).getTypeColor9(),
                theme.getColors(composer, themeChanged).getTypeColor11(),
                u0.b.f(),
                u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                        theme.getOpacity(composer, themeChanged).getDisabled(), 0.0F, 0.0F, 0.0F, 14, null),
                null);
        composer.endReplaceGroup();
        return colorState;
    }

    public final CheckableInteractionColorStates uncheckedColorSet(Composer composer, int changed) {
        composer.startReplaceGroup(549072481);
        // Keeps bits 1–3 of the caller's flags. For example, changed = 0x36 gives 0x6.
        int innerChanged = changed & 0xe;
        // All four slots get the same unchecked state, each from a separate call.
        CheckableInteractionColorStates colorStates = new CheckableInteractionColorStates(
                uncheckedColors(composer, innerChanged),
                uncheckedColors(composer, innerChanged),
                uncheckedColors(composer, innerChanged),
                uncheckedColors(composer, innerChanged));
        composer.endReplaceGroup();
        return colorStates;
    }

    public final CheckableInteractionColorStates checkedColorSet(Composer composer, int changed) {
        composer.startReplaceGroup(-1503977119);
        int innerChanged = changed & 0xe;
        // The first slot is the plain checked state, and the other three are the error variants.
        CheckableInteractionColorStates colorStates = new CheckableInteractionColorStates(
                checkedColors(composer, innerChanged),
                errorUncheckedColors(composer, innerChanged),
                errorCheckedColors(composer, innerChanged),
                errorDisabledColors(composer, innerChanged));
        composer.endReplaceGroup();
        return colorStates;
    }

    private CheckboxColors() {}

    public static final class CheckboxDimens {
        public static final CheckboxDimens INSTANCE = new CheckboxDimens();
        /**
         * Stroke 2 and size 20 are fixed values, not theme tokens.
         */
        private static final float strokeWidth = h.i(2);
        private static final float size = h.i(20);

        public final float getSize() {
            return size;
        }

        public final float getStrokeWidth() {
            return strokeWidth;
        }

        private CheckboxDimens() {}
    }
}
