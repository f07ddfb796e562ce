/*
 * Builds the color sets a selection entry button uses for its button, default, focused and error
 * looks, each from SdsTheme tokens at the default index during composition. getIndicatorColors
 * packs default, focus, hover and press colors into an InteractionColors. getDefaultColors turns
 * those into a StateColors through w0.f. The other public methods fill a StateColors directly from
 * theme tokens and the passed flags. Each method wraps its reads in its own replace group, and the
 * class keeps no state between calls.
 */
package com.velvomex.android.sds.compose.components.field.selectionentrybutton.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;
import androidx.compose.ui.graphics.w0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.android.sds.compose.components.shared.model.StateColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.NoWhenBranchMatchedException;

public final class SelectionEntryButtonColors {

    public static final SelectionEntryButtonColors INSTANCE = new SelectionEntryButtonColors();

    /**
     * Default and focus both come from u0.b.f(). Hover and press each pair the primary content
     * color with the hovered or pressed opacity token through u0.q.
     */
    private final InteractionColors getIndicatorColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-13515801);

        long defaultColor = u0.b.f();
        SdsTheme theme = SdsTheme.INSTANCE;
        long focusColor = u0.b.f();
        long hoverColor = u0.q(theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary(),
                theme.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getHovered(),
                0.0F, 0.0F, 0.0F, 14, null);
        long pressColor = u0.q(theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary(),
                theme.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getPressed(),
                0.0F, 0.0F, 0.0F, 14, null);

        InteractionColors colors = new InteractionColors(
                defaultColor,
                focusColor,
                hoverColor,
                pressColor,
                null
        );

        $composer.endReplaceGroup();
        return colors;
    }

    /**
     * Selection decides the default color: accent when selected and outline when not, each read in
     * its own replace group. That one value fills three slots of the StateColors, and isEnabled is
     * passed straight through.
     */
    public final StateColors getButtonColors(boolean isEnabled, boolean isSelected, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-215151576);

        long defaultColor;
        if (isSelected) {
            $composer.startReplaceGroup(-989086625);
            defaultColor = SdsTheme.INSTANCE.getColors($composer, SdsTheme.DEFAULT_INDEX).getAccent();
            $composer.endReplaceGroup();
        } else {
            // Unreachable fallback of an exhaustive when.
            if (isSelected) {
                $composer.startReplaceGroup(-989088329);
                $composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            $composer.startReplaceGroup(-989085119);
            defaultColor = SdsTheme.INSTANCE.getColors($composer, SdsTheme.DEFAULT_INDEX).getOutline();
            $composer.endReplaceGroup();
        }

        // The focus and disabled colors do not depend on either flag. The disabled color pairs
        // primary content with the disabled opacity through u0.q.
        SdsTheme theme = SdsTheme.INSTANCE;
        long focusColor = theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getFocusOutline();
        long disableColor = u0.q(theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary(),
                theme.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getDisabled(),
                0.0F, 0.0F, 0.0F, 14, null);

        StateColors colors = new StateColors(
                defaultColor,
                disableColor,
                0L,
                focusColor,
                defaultColor,
                defaultColor,
                isEnabled,
                false,
                132,
                null
        );

        $composer.endReplaceGroup();
        return colors;
    }

    public final StateColors getDefaultColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1013600711);
        // getIndicatorColors is called once per value read, seven times in all, and each call
        // opens and closes its own group. The default slot takes the indicator default color as
        // is. Hover, focus and press each pass their matching indicator color together with the
        // indicator default color to w0.f.
        long defaultColor = getIndicatorColors($composer, $changed & 14).getDefaultColor();
        long hoverColor = w0.f(
                getIndicatorColors($composer, $changed & 14).getHoverColor(),
                getIndicatorColors($composer, $changed & 14).getDefaultColor()
        );
        long focusColor = w0.f(
                getIndicatorColors($composer, $changed & 14).getFocusColor(),
                getIndicatorColors($composer, $changed & 14).getDefaultColor()
        );
        long pressColor = w0.f(
                getIndicatorColors($composer, $changed & 14).getPressColor(),
                getIndicatorColors($composer, $changed & 14).getDefaultColor()
        );

        StateColors colors = new StateColors(
                defaultColor,
                0L,
                0L,
                focusColor,
                hoverColor,
                pressColor,
                false,
                false,
                198,
                null
        );

        $composer.endReplaceGroup();
        return colors;
    }

    /**
     * Only the first two slots get theme values: primary content as the first color, and primary
     * content paired with the disabled opacity through u0.q as the second. The next four color
     * slots are 0L, and isEnabled is passed straight through.
     */
    public final StateColors getFocusedColors(boolean isEnabled, Composer $composer, int $changed) {
        $composer.startReplaceGroup(335606873);

        SdsTheme theme = SdsTheme.INSTANCE;
        StateColors colors = new StateColors(
                theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary(),
                u0.q(theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary(),
                        theme.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getDisabled(),
                        0.0F, 0.0F, 0.0F, 14, null),
                0L,
                0L,
                0L,
                0L,
                isEnabled,
                false,
                188,
                null
        );

        $composer.endReplaceGroup();
        return colors;
    }

    /**
     * Same layout as getFocusedColors, except that the first color is the error content color. The
     * focused and error sets therefore differ only in that slot.
     */
    public final StateColors getErrorColors(boolean isEnabled, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-179260403);

        SdsTheme theme = SdsTheme.INSTANCE;
        StateColors colors = new StateColors(
                theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getContentError(),
                u0.q(theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary(),
                        theme.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getDisabled(),
                        0.0F, 0.0F, 0.0F, 14, null),
                0L,
                0L,
                0L,
                0L,
                isEnabled,
                false,
                188,
                null
        );

        $composer.endReplaceGroup();
        return colors;
    }

    private SelectionEntryButtonColors() { }
}
