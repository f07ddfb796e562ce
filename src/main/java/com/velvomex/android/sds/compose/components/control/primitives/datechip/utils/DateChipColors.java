package com.velvomex.android.sds.compose.components.control.primitives.datechip.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.shared.model.StateColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class DateChipColors {
    public static final DateChipColors INSTANCE = new DateChipColors();

    /**
     * The container colours are fetched four times with a fixed changed value of 6. The caller's
     * changed flags are not forwarded.
     */
    public final StateColors unselectedColors(boolean isSelected, Composer composer, int changed) {
        composer.startReplaceGroup(-1823401109);
        DateChipContainerColors containerColors = DateChipContainerColors.INSTANCE;
        long background = containerColors.colors(composer, 6).getDefault();
        long content = SdsTheme.INSTANCE.getColors(composer, SdsTheme.$stable).getTypeColor9();
        long press = containerColors.colors(composer, 6).getPress();
        long hover = containerColors.colors(composer, 6).getHover();
        long focus = containerColors.colors(composer, 6).getFocus();
        // Mask 66 sets bits 1 and 6, so the second and seventh arguments take their defaults. The
        // enabled flag keeps its default, while isSelected is applied.
        StateColors stateColors = new StateColors(background, 0L, content, hover, press, focus, false, isSelected,
                66, null);
        composer.endReplaceGroup();
        return stateColors;
    }

    public final StateColors colors(boolean isEnabled, boolean isChecked, Composer composer, int changed) {
        composer.startReplaceGroup(-1439397968);
        SdsTheme theme = SdsTheme.INSTANCE;
        int themeChanged = SdsTheme.$stable;
        // Mask 56 sets bits 3–5, so hover, press and focus take their defaults. Only the first
        // three colours and both flags are set.
        StateColors stateColors = new StateColors(
                theme.getColors(composer, themeChanged).getInteractionProminentDefault(),
                u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                        theme.getOpacity(composer, themeChanged).getDisabled(), 0.0F, 0.0F, 0.0F, 14, null),
                theme.getColors(composer, themeChanged).getSelectedIndicator(),
                0L, 0L, 0L, isEnabled, isChecked, 56, null);
        composer.endReplaceGroup();
        return stateColors;
    }

    private DateChipColors() {}
}
