/*
 * Picks a choice chip's text color from SdsTheme based on its checked and enabled state. Each case
 * runs in its own replace group, nested inside one outer group on the caller's Composer.
 */
package com.velvomex.android.sds.compose.components.chip.choice.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.tokenexpress.compose.SdsTheme;

public final class ChoiceChipTextColor {
    public static final ChoiceChipTextColor INSTANCE = new ChoiceChipTextColor();

    public final long textColor(boolean isChecked, boolean isEnabled, Composer composer, int changed) {
        composer.startReplaceGroup(1968005837);
        long color;
        // Only enabled chips are split by isChecked. For example, isChecked true with isEnabled
        // false fails both tests and lands in the last branch, as any disabled chip does.
        if (isChecked && isEnabled) {
            composer.startReplaceGroup(-1846851198);
            color = SdsTheme.INSTANCE.getColors(composer, SdsTheme.$stable).getBackgroundPrimary();
            composer.endReplaceGroup();
        } else if (!isChecked && isEnabled) {
            composer.startReplaceGroup(-1846849143);
            color = SdsTheme.INSTANCE.getColors(composer, SdsTheme.$stable).getTextPrimary();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1846847098);
            SdsTheme theme = SdsTheme.INSTANCE;
            int themeChanged = SdsTheme.$stable;
            // Disabled text is the primary background passed through u0.q with the disabled
            // opacity token.
            color = u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                    theme.getOpacity(composer, themeChanged).getDisabled(), 0.0F, 0.0F, 0.0F, 14, null);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return color;
    }

    private ChoiceChipTextColor() {}
}
