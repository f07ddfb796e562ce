package com.velvomex.android.sds.compose.components.button.choice.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;
import androidx.compose.ui.graphics.w0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.android.sds.compose.components.shared.model.StateColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.NoWhenBranchMatchedException;

/**
 * Picks the selected or unselected color set and combines each interaction color with that set's
 * default color.
 */
public final class ChoiceButtonStyles {
    public static final ChoiceButtonStyles INSTANCE = new ChoiceButtonStyles();

    /**
     * Only the default color is combined with the theme background. Focus, hover and press stay as
     * borderSelected with a theme opacity applied.
     */
    private final InteractionColors selectedColors(Composer composer, int changed) {
        composer.startReplaceGroup(1469125731);
        SdsTheme theme = SdsTheme.INSTANCE;
        int stable = SdsTheme.$stable;
        long defaultColor = w0.f(u0.q(theme.getColors(composer, stable).feedbackSelected(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null),
                theme.getColors(composer, stable).background());
        long focusColor = u0.q(theme.getColors(composer, stable).borderSelected(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null);
        long hoverColor = u0.q(theme.getColors(composer, stable).borderSelected(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
        long pressColor = u0.q(theme.getColors(composer, stable).borderSelected(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
        InteractionColors colors = new InteractionColors(defaultColor,
                hoverColor, focusColor, pressColor, null);
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * The default is containerFeedback used as is, and the interaction colors are borderBase at
     * theme opacities.
     */
    private final InteractionColors unselectedColors(Composer composer, int changed) {
        composer.startReplaceGroup(-1734530027);
        SdsTheme theme = SdsTheme.INSTANCE;
        int stable = SdsTheme.$stable;
        long defaultColor = theme.getColors(composer, stable).containerFeedback();
        long focusColor = u0.q(theme.getColors(composer, stable).borderBase(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null);
        long hoverColor = u0.q(theme.getColors(composer, stable).borderBase(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
        long pressColor = u0.q(theme.getColors(composer, stable).borderBase(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
        InteractionColors colors = new InteractionColors(defaultColor,
                hoverColor, focusColor, pressColor, null);
        composer.endReplaceGroup();
        return colors;
    }

    public final StateColors createColors(boolean isSelected, Composer composer, int changed) {
        composer.startReplaceGroup(480033543);
        StateColors stateColors;
        if (isSelected) {
            composer.startReplaceGroup(-998335339);
            // Moves bits 4 to 6 of changed down to bits 1 to 3. For example, 112 (0x70) gives 14,
            // and 24 (0x18) gives 2.
            int childChanged = changed >> 3 & 0xe;
            long defaultColor = selectedColors(composer, childChanged).getDefaultColor();
            // Each interaction color is passed through w0.f together with the default color, so
            // every entry is tied to the helper's default.
            long focusColor = w0.f(selectedColors(composer, childChanged).getFocusColor(), selectedColors(composer, childChanged).getDefaultColor());
            long hoverColor = w0.f(selectedColors(composer, childChanged).getHoverColor(), selectedColors(composer, childChanged).getDefaultColor());
            long pressColor = w0.f(selectedColors(composer, childChanged).getPressColor(), selectedColors(composer, childChanged).getDefaultColor());
            // The second and third slots are 0L, and hover comes before focus, matching the
            // helper's constructor order.
            stateColors = new StateColors(defaultColor, 0L, 0L, hoverColor, focusColor, pressColor, false, false, 198,
                    null);
            composer.endReplaceGroup();
        } else {
            if (isSelected) {
                composer.startReplaceGroup(-1279131162);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            // Each branch has its own B key, and both branches end with a T before the outer T.
            composer.startReplaceGroup(-997929177);
            int childChanged = changed >> 3 & 0xe;
            long defaultColor = unselectedColors(composer, childChanged).getDefaultColor();
            long focusColor = w0.f(unselectedColors(composer, childChanged).getFocusColor(), unselectedColors(composer, childChanged).getDefaultColor());
            long hoverColor = w0.f(unselectedColors(composer, childChanged).getHoverColor(), unselectedColors(composer, childChanged).getDefaultColor());
            long pressColor = w0.f(unselectedColors(composer, childChanged).getPressColor(), unselectedColors(composer, childChanged).getDefaultColor());
            stateColors = new StateColors(defaultColor, 0L, 0L, hoverColor, focusColor, pressColor, false, false, 198,
                    null);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return stateColors;
    }

    private ChoiceButtonStyles() {}
}
