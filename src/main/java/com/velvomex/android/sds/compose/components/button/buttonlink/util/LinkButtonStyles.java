package com.velvomex.android.sds.compose.components.button.buttonlink.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;
import androidx.compose.ui.graphics.w0;

import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStates;
import com.velvomex.android.sds.compose.components.shared.util.ColorBlending;
import com.velvomex.tokenexpress.compose.SdsTheme;

/**
 * Each style blends a content token toward a second theme token, using a theme opacity as the
 * blend fraction.
 */
public final class LinkButtonStyles {
    public static final LinkButtonStyles INSTANCE = new LinkButtonStyles();

    // Blends the two colors in ARGB int form and converts the result back to a color.
    private final long blend(long color, long endColor, float fraction) {
        return w0.b(ColorBlending.INSTANCE.overlayBlendUseCase(w0.j(color), w0.j(endColor), fraction));
    }

    /**
     * Content is textLink, and the focus, hover and press colors blend textLink toward
     * interactiveDefault.
     */
    public final ButtonColorStates createDefaultStyle(Composer composer, int changed) {
        // This B call is matched by the T call just before the return. Keep them paired if steps
        // are added.
        composer.startReplaceGroup(-106294319);
        long transparent = u0.b.f();
        SdsTheme theme = SdsTheme.INSTANCE;
        int stable = SdsTheme.$stable;
        long contentColor = theme.getColors(composer, stable).textLink();
        long focusColor = blend(theme.getColors(composer, stable).textLink(), theme.getColors(composer, stable).interactiveDefault(), theme.getOpacity(composer, stable).focus());
        long hoverColor = blend(theme.getColors(composer, stable).textLink(), theme.getColors(composer, stable).interactiveDefault(), theme.getOpacity(composer, stable).hover());
        long pressColor = blend(theme.getColors(composer, stable).textLink(), theme.getColors(composer, stable).interactiveDefault(), theme.getOpacity(composer, stable).hover());
        // Unlike in the disabled and pressed styles, this disabled color is borderBase used as is,
        // with no opacity applied.
        long disabledColor = theme.getColors(composer, stable).borderBase();
        // The arguments are positional: hover, focus and press sit in the sixth, eighth and tenth
        // slots, with 0L between them.
        ButtonColorStates style = new ButtonColorStates(transparent,
                contentColor, 0L, disabledColor, 0L, hoverColor, 0L, focusColor, 0L, pressColor, 340, null);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Content is interactiveDefault, and the interaction colors blend it toward borderUtility.
     */
    public final ButtonColorStates createDisabledStyle(Composer composer, int changed) {
        composer.startReplaceGroup(870956433);
        long transparent = u0.b.f();
        SdsTheme theme = SdsTheme.INSTANCE;
        int stable = SdsTheme.$stable;
        long contentColor = theme.getColors(composer, stable).interactiveDefault();
        long focusColor = blend(theme.getColors(composer, stable).interactiveDefault(), theme.getColors(composer, stable).borderUtility(), theme.getOpacity(composer, stable).focus());
        long hoverColor = blend(theme.getColors(composer, stable).interactiveDefault(), theme.getColors(composer, stable).borderUtility(), theme.getOpacity(composer, stable).hover());
        long pressColor = blend(theme.getColors(composer, stable).interactiveDefault(), theme.getColors(composer, stable).borderUtility(), theme.getOpacity(composer, stable).hover());
        long disabledColor = u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null);
        ButtonColorStates style = new ButtonColorStates(transparent,
                contentColor, 0L, disabledColor, 0L, hoverColor, 0L, focusColor, 0L, pressColor, 340, null);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Content is textSelected, and the interaction colors blend it toward interactivePress. The
     * disabled color matches the one in createDisabledStyle.
     */
    public final ButtonColorStates createPressedStyle(Composer composer, int changed) {
        composer.startReplaceGroup(-1298866287);
        long transparent = u0.b.f();
        SdsTheme theme = SdsTheme.INSTANCE;
        int stable = SdsTheme.$stable;
        long contentColor = theme.getColors(composer, stable).textSelected();
        long focusColor = blend(theme.getColors(composer, stable).textSelected(), theme.getColors(composer, stable).interactivePress(), theme.getOpacity(composer, stable).focus());
        long hoverColor = blend(theme.getColors(composer, stable).textSelected(), theme.getColors(composer, stable).interactivePress(), theme.getOpacity(composer, stable).hover());
        long pressColor = blend(theme.getColors(composer, stable).textSelected(), theme.getColors(composer, stable).interactivePress(), theme.getOpacity(composer, stable).hover());
        long disabledColor = u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null);
        ButtonColorStates style = new ButtonColorStates(transparent,
                contentColor, 0L, disabledColor, 0L, hoverColor, 0L, focusColor, 0L, pressColor, 340, null);
        composer.endReplaceGroup();
        return style;
    }

    private LinkButtonStyles() {}
}
