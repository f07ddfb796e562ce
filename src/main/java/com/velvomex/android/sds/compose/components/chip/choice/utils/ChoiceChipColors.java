/*
 * Builds the background StateColors for a choice chip from SdsTheme tokens during composition.
 * colors branches on isChecked and reads an InteractionColors set from selectedColors or
 * unselectedColors. It passes each interaction color together with that set's default through
 * w0.f, then packs the results into StateColors. Every method opens and closes its own replace
 * group on the Composer it is given, so the groups nest inside the caller's composition. The
 * constructor is private, so callers reach these methods through INSTANCE.
 */
package com.velvomex.android.sds.compose.components.chip.choice.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;
import androidx.compose.ui.graphics.w0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.android.sds.compose.components.shared.model.StateColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.NoWhenBranchMatchedException;

public final class ChoiceChipColors {
    public static final ChoiceChipColors INSTANCE = new ChoiceChipColors();

    /**
     * The default is the theme's secondary background. Press, hover and focus each come from u0.q
     * applied to the primary background with the pressed or hovered opacity, and hover and focus
     * use the same hovered token.
     */
    private final InteractionColors selectedColors(Composer composer, int changed) {
        composer.startReplaceGroup(1014006917);
        SdsTheme theme = SdsTheme.INSTANCE;
        int themeChanged = SdsTheme.$stable;
        long background = theme.getColors(composer, themeChanged).getBackgroundSecondary();
        long press = u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                theme.getOpacity(composer, themeChanged).getPressed(), 0.0F, 0.0F, 0.0F, 14, null);
        long hover = u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                theme.getOpacity(composer, themeChanged).getHovered(), 0.0F, 0.0F, 0.0F, 14, null);
        long focus = u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                theme.getOpacity(composer, themeChanged).getHovered(), 0.0F, 0.0F, 0.0F, 14, null);
        InteractionColors colors = new InteractionColors(background, hover, press, focus, null);
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Same shape as selectedColors but under its own group key, with press, hover and focus built
     * from the primary text color instead of the primary background.
     */
    private final InteractionColors unselectedColors(Composer composer, int changed) {
        composer.startReplaceGroup(-1026025531);
        SdsTheme theme = SdsTheme.INSTANCE;
        int themeChanged = SdsTheme.$stable;
        long background = theme.getColors(composer, themeChanged).getBackgroundSecondary();
        long press = u0.q(theme.getColors(composer, themeChanged).getTextPrimary(),
                theme.getOpacity(composer, themeChanged).getPressed(), 0.0F, 0.0F, 0.0F, 14, null);
        long hover = u0.q(theme.getColors(composer, themeChanged).getTextPrimary(),
                theme.getOpacity(composer, themeChanged).getHovered(), 0.0F, 0.0F, 0.0F, 14, null);
        long focus = u0.q(theme.getColors(composer, themeChanged).getTextPrimary(),
                theme.getOpacity(composer, themeChanged).getHovered(), 0.0F, 0.0F, 0.0F, 14, null);
        InteractionColors colors = new InteractionColors(background, hover, press, focus, null);
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Each call to selectedColors or unselectedColors opens and closes a nested group and reads
     * the theme again, so each branch makes seven such calls in a row. The two branches sit in
     * groups with distinct constant keys, so Compose can tell them apart when isChecked changes.
     */
    public final StateColors colors(boolean isChecked, boolean isEnabled, Composer composer, int changed) {
        composer.startReplaceGroup(-122617813);
        StateColors stateColors;
        if (isChecked) {
            composer.startReplaceGroup(489568431);
            // Changed flags handed on to the nested composable calls
            int innerChanged = changed >> 6 & 0xe;
            long background = selectedColors(composer, innerChanged).getDefault();
            // Each interaction color goes through w0.f with the default, and the results become
            // the final press, hover and focus values.
            long press = w0.f(selectedColors(composer, innerChanged).getPress(),
                    selectedColors(composer, innerChanged).getDefault());
            long hover = w0.f(selectedColors(composer, innerChanged).getHover(),
                    selectedColors(composer, innerChanged).getDefault());
            long focus = w0.f(selectedColors(composer, innerChanged).getFocus(),
                    selectedColors(composer, innerChanged).getDefault());
            // The checked result passes 0L in the second and third color slots and false for both
            // boolean flags.
            stateColors = new StateColors(background, 0L, 0L, hover, press, focus, false, false, 198, null);
            composer.endReplaceGroup();
        } else {
            if (isChecked) {
                composer.startReplaceGroup(1124170574);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(489971958);
            int innerChanged = changed >> 6 & 0xe;
            long background = unselectedColors(composer, innerChanged).getDefault();
            long press = w0.f(unselectedColors(composer, innerChanged).getPress(),
                    unselectedColors(composer, innerChanged).getDefault());
            long hover = w0.f(unselectedColors(composer, innerChanged).getHover(),
                    unselectedColors(composer, innerChanged).getDefault());
            long focus = w0.f(unselectedColors(composer, innerChanged).getFocus(),
                    unselectedColors(composer, innerChanged).getDefault());
            SdsTheme theme = SdsTheme.INSTANCE;
            int themeChanged = SdsTheme.$stable;
            // The disabled color is the primary background through u0.q with the pressed opacity,
            // read directly from the theme rather than from unselectedColors.
            long disable = u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                    theme.getOpacity(composer, themeChanged).getPressed(), 0.0F, 0.0F, 0.0F, 14, null);
            // Unlike the checked branch, this one passes isEnabled and the disabled color into
            // StateColors.
            stateColors = new StateColors(background, disable, 0L, hover, press, focus, isEnabled, false, 132, null);
            composer.endReplaceGroup();
        }
        // Closes the outer group after either branch, so the Composer's group nesting returns to
        // its entry depth before the value is returned.
        composer.endReplaceGroup();
        return stateColors;
    }

    private ChoiceChipColors() {}
}
