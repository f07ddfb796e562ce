package com.velvomex.android.sds.compose.components.control.primitives.datechip.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class DateChipContainerColors {
    public static final DateChipContainerColors INSTANCE = new DateChipContainerColors();

    public final InteractionColors colors(Composer composer, int changed) {
        composer.startReplaceGroup(259787022);
        // The background is u0.b.f(), not a theme token. The interaction colours all start from
        // interactionProminentDefault.
        long background = u0.b.f();
        SdsTheme theme = SdsTheme.INSTANCE;
        int themeChanged = SdsTheme.$stable;
        long press = u0.q(theme.getColors(composer, themeChanged).getInteractionProminentDefault(),
                theme.getOpacity(composer, themeChanged).getPressed(), 0.0F, 0.0F, 0.0F, 14, null);
        long hover = u0.q(theme.getColors(composer, themeChanged).getInteractionProminentDefault(),
                theme.getOpacity(composer, themeChanged).getHovered(), 0.0F, 0.0F, 0.0F, 14, null);
        // Focus uses the hovered opacity, so focus and hover match.
        long focus = u0.q(theme.getColors(composer, themeChanged).getInteractionProminentDefault(),
                theme.getOpacity(composer, themeChanged).getHovered(), 0.0F, 0.0F, 0.0F, 14, null);
        InteractionColors colors = new InteractionColors(background, hover, press, focus, null);
        composer.endReplaceGroup();
        return colors;
    }

    private DateChipContainerColors() {}
}
