package com.velvomex.android.sds.compose.components.element.carousel.util;

import androidx.compose.runtime.Composer;

import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.NoWhenBranchMatchedException;

/**
 * Carousel colour lookups by state. Every method reads SdsTheme through the given Composer and
 * returns the colour as a long.
 */
public final class CarouselColors {

    public static final CarouselColors INSTANCE = new CarouselColors();

    private CarouselColors() {
    }

    /**
     * true yields the highlight colour and false yields the muted colour.
     */
    public final long selectedColor(boolean selected, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-487644823);
        long color;
        if (selected) {
            $composer.startReplaceGroup(1152739532);
            color = SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getHighlight();
            $composer.endReplaceGroup();
        } else if (selected) {
            $composer.startReplaceGroup(1152737775);
            $composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        } else {
            $composer.startReplaceGroup(1152741388);
            color = SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getMuted();
            $composer.endReplaceGroup();
        }
        $composer.endReplaceGroup();
        return color;
    }

    /**
     * Despite the method name, true yields subdued and false yields accent. Callers pass the
     * selection flag here, not its negation.
     */
    public final long unselectedColor(boolean selected, Composer $composer, int $changed) {
        $composer.startReplaceGroup(284931088);
        long color;
        if (selected) {
            $composer.startReplaceGroup(-515887019);
            color = SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getSubdued();
            $composer.endReplaceGroup();
        } else if (selected) {
            $composer.startReplaceGroup(-515888776);
            $composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        } else {
            $composer.startReplaceGroup(-515885163);
            color = SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getAccent();
            $composer.endReplaceGroup();
        }
        $composer.endReplaceGroup();
        return color;
    }

    /**
     * isActive chooses between itemColor and unselectedColor, and both receive isSelected.
     * ($changed >> 3) & 126 moves bits 4–9 of $changed down to bits 1–6 of the forwarded value.
     */
    public final long indicatorColor(boolean isActive, boolean isSelected, Composer $composer, int $changed) {
        $composer.startReplaceGroup(268297017);
        long color;
        if (isActive) {
            $composer.startReplaceGroup(12226783);
            color = itemColor(isSelected, $composer, ($changed >> 3) & 126);
            $composer.endReplaceGroup();
        } else if (isActive) {
            $composer.startReplaceGroup(12225505);
            $composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        } else {
            $composer.startReplaceGroup(12229118);
            color = unselectedColor(isSelected, $composer, ($changed >> 3) & 126);
            $composer.endReplaceGroup();
        }
        $composer.endReplaceGroup();
        return color;
    }

    /**
     * true yields the emphasis colour and false yields the foreground colour.
     */
    public final long itemColor(boolean selected, Composer $composer, int $changed) {
        $composer.startReplaceGroup(1908666456);
        long color;
        if (selected) {
            $composer.startReplaceGroup(429378809);
            color = SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getEmphasis();
            $composer.endReplaceGroup();
        } else if (selected) {
            $composer.startReplaceGroup(429377043);
            $composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        } else {
            $composer.startReplaceGroup(429380594);
            color = SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getForeground();
            $composer.endReplaceGroup();
        }
        $composer.endReplaceGroup();
        return color;
    }
}
