package com.velvomex.android.sds.compose.components.button.standard.model;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStates;
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

/**
 * Color states for each Standard Button variant. They are read from SdsTheme on every call using
 * the caller's composer.
 */
public final class StandardButtonStyles {
    public static final StandardButtonStyles INSTANCE = new StandardButtonStyles();

    /**
     * Each style method pairs its B call with the T call before the return. Keep every return path
     * calling T after B.
     */
    public final ButtonColorStates primaryStyle(Composer composer, int changed) {
        composer.startReplaceGroup(-2108585731);
        SdsTheme theme;
        int stable;
        // The first two colors are theme tokens taken as is. The third and fourth apply focus and
        // disabled opacity to textPrimaryInverse.
        ButtonColorStates style = new ButtonColorStates((theme = SdsTheme.INSTANCE).getColors(composer, stable = SdsTheme.$stable).backgroundAction(), theme.getColors(composer, stable).textDisabled(),
                u0.q(theme.getColors(composer, stable).textPrimaryInverse(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null),
                u0.q(theme.getColors(composer, stable).textPrimaryInverse(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, 0L, 0L,
                0L, 1008, null);
        composer.endReplaceGroup();
        return style;
    }

    public final ButtonColorStates secondaryStyle(Composer composer, int changed) {
        composer.startReplaceGroup(-1177226627);
        SdsTheme theme;
        int stable;
        // Has the same shape as primaryStyle, with backgroundActionSecondary first and
        // textPrimaryInverse second.
        ButtonColorStates style = new ButtonColorStates((theme = SdsTheme.INSTANCE).getColors(composer, stable = SdsTheme.$stable).backgroundActionSecondary(), theme.getColors(composer, stable).textPrimaryInverse(),
                u0.q(theme.getColors(composer, stable).textPrimaryInverse(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null),
                u0.q(theme.getColors(composer, stable).textPrimaryInverse(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, 0L, 0L,
                0L, 1008, null);
        composer.endReplaceGroup();
        return style;
    }

    public final ButtonColorStates tertiaryStyle(Composer composer, int changed) {
        composer.startReplaceGroup(1520064967);
        u0.a colorCompanion;
        SdsTheme theme;
        int stable;
        // The first and third arguments reuse the same u0.b.f() value. Only textSelected and the
        // disabled color come from the theme.
        ButtonColorStates style = new ButtonColorStates((colorCompanion = u0.b).f(), (theme = SdsTheme.INSTANCE).getColors(composer, stable = SdsTheme.$stable).textSelected(), colorCompanion.f(),
                u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, 0L, 0L,
                0L, 1008, null);
        composer.endReplaceGroup();
        return style;
    }

    public final ButtonColorStates destructiveStyle(Composer composer, int changed) {
        composer.startReplaceGroup(-597220921);
        SdsTheme theme;
        int stable;
        // destructiveStyle and ghostStyle both build their third and fourth colors from
        // textDisabled; only their first two tokens differ.
        ButtonColorStates style = new ButtonColorStates((theme = SdsTheme.INSTANCE).getColors(composer, stable = SdsTheme.$stable).backgroundError(), theme.getColors(composer, stable).textErrorInverse(),
                u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null),
                u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, 0L, 0L,
                0L, 1008, null);
        composer.endReplaceGroup();
        return style;
    }

    public final ButtonColorStates ghostStyle(Composer composer, int changed) {
        composer.startReplaceGroup(1557251015);
        SdsTheme theme;
        int stable;
        ButtonColorStates style = new ButtonColorStates((theme = SdsTheme.INSTANCE).getColors(composer, stable = SdsTheme.$stable).containerFeedback(), theme.getColors(composer, stable).borderBase(),
                u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null),
                u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, 0L, 0L,
                0L, 1008, null);
        composer.endReplaceGroup();
        return style;
    }

    public final ButtonColorStates inverseStyle(Composer composer, int changed) {
        composer.startReplaceGroup(353613529);
        u0.a colorCompanion;
        SdsTheme theme;
        int stable;
        // Builds the same arguments as tertiaryStyle, so changing one style does not change the
        // other.
        ButtonColorStates style = new ButtonColorStates((colorCompanion = u0.b).f(), (theme = SdsTheme.INSTANCE).getColors(composer, stable = SdsTheme.$stable).textSelected(), colorCompanion.f(),
                u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, 0L, 0L,
                0L, 1008, null);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Text color for the given enabled state.
     */
    public final long textColor(boolean isEnabled, Composer composer, int changed) {
        composer.startReplaceGroup(-415753158);
        long color;
        // Every path passes through exactly one inner B/T pair, nested inside the outer pair
        // opened above.
        if (!isEnabled) {
            composer.startReplaceGroup(217149299);
            SdsTheme theme = SdsTheme.INSTANCE;
            int stable = SdsTheme.$stable;
            // Disabled text applies the disabled opacity to textDisabled, matching the fourth
            // color of tertiaryStyle and inverseStyle.
            color = u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(217248003);
            // Enabled text uses textEnable as is.
            color = SdsTheme.INSTANCE.getColors(composer, SdsTheme.$stable).textEnable();
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private StandardButtonStyles() {}

    /**
     * Interaction color definitions for Standard Button, derived from SdsTheme.
     */
    public static final class StandardButtonColors {
        /**
         * Every method here returns a transparent default plus focus, hover and press colors taken
         * from one token at theme opacities.
         */
        public static final StandardButtonColors INSTANCE = new StandardButtonColors();

        /**
         * Tokens by method: defaultColors uses textDisabled, hoverColors textPrimaryInverse,
         * pressedColors textEnable, focusedColors textErrorInverse, and disabledColors and
         * loadingColors textSelected.
         */
        public final InteractionColors defaultColors(Composer composer, int changed) {
            composer.startReplaceGroup(-1042277458);
            long transparent = u0.b.f();
            SdsTheme theme = SdsTheme.INSTANCE;
            int stable = SdsTheme.$stable;
            long focusColor = u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null);
            long hoverColor = u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            long pressColor = u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            // The constructor takes hover before focus, which is the reverse of the order the
            // locals are computed.
            InteractionColors colors = new InteractionColors(transparent,
                    hoverColor, focusColor, pressColor, null);
            composer.endReplaceGroup();
            return colors;
        }

        public final InteractionColors hoverColors(Composer composer, int changed) {
            composer.startReplaceGroup(-171400658);
            long transparent = u0.b.f();
            SdsTheme theme = SdsTheme.INSTANCE;
            int stable = SdsTheme.$stable;
            long focusColor = u0.q(theme.getColors(composer, stable).textPrimaryInverse(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null);
            long hoverColor = u0.q(theme.getColors(composer, stable).textPrimaryInverse(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            long pressColor = u0.q(theme.getColors(composer, stable).textPrimaryInverse(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            InteractionColors colors = new InteractionColors(transparent,
                    hoverColor, focusColor, pressColor, null);
            composer.endReplaceGroup();
            return colors;
        }

        public final InteractionColors pressedColors(Composer composer, int changed) {
            composer.startReplaceGroup(-1956970328);
            long transparent = u0.b.f();
            SdsTheme theme = SdsTheme.INSTANCE;
            int stable = SdsTheme.$stable;
            long focusColor = u0.q(theme.getColors(composer, stable).textEnable(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null);
            long hoverColor = u0.q(theme.getColors(composer, stable).textEnable(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            long pressColor = u0.q(theme.getColors(composer, stable).textEnable(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            InteractionColors colors = new InteractionColors(transparent,
                    hoverColor, focusColor, pressColor, null);
            composer.endReplaceGroup();
            return colors;
        }

        public final InteractionColors focusedColors(Composer composer, int changed) {
            composer.startReplaceGroup(935311528);
            long transparent = u0.b.f();
            SdsTheme theme = SdsTheme.INSTANCE;
            int stable = SdsTheme.$stable;
            long focusColor = u0.q(theme.getColors(composer, stable).textErrorInverse(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null);
            long hoverColor = u0.q(theme.getColors(composer, stable).textErrorInverse(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            long pressColor = u0.q(theme.getColors(composer, stable).textErrorInverse(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            InteractionColors colors = new InteractionColors(transparent,
                    hoverColor, focusColor, pressColor, null);
            composer.endReplaceGroup();
            return colors;
        }

        public final InteractionColors disabledColors(Composer composer, int changed) {
            composer.startReplaceGroup(-657833432);
            long transparent = u0.b.f();
            SdsTheme theme = SdsTheme.INSTANCE;
            int stable = SdsTheme.$stable;
            long focusColor = u0.q(theme.getColors(composer, stable).textSelected(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null);
            long hoverColor = u0.q(theme.getColors(composer, stable).textSelected(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            long pressColor = u0.q(theme.getColors(composer, stable).textSelected(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            InteractionColors colors = new InteractionColors(transparent,
                    hoverColor, focusColor, pressColor, null);
            composer.endReplaceGroup();
            return colors;
        }

        /**
         * Produces the same colors as disabledColors; only the B key differs.
         */
        public final InteractionColors loadingColors(Composer composer, int changed) {
            composer.startReplaceGroup(732620114);
            long transparent = u0.b.f();
            SdsTheme theme = SdsTheme.INSTANCE;
            int stable = SdsTheme.$stable;
            long focusColor = u0.q(theme.getColors(composer, stable).textSelected(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null);
            long hoverColor = u0.q(theme.getColors(composer, stable).textSelected(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            long pressColor = u0.q(theme.getColors(composer, stable).textSelected(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
            InteractionColors colors = new InteractionColors(transparent,
                    hoverColor, focusColor, pressColor, null);
            composer.endReplaceGroup();
            return colors;
        }

        private StandardButtonColors() {}
    }
}
