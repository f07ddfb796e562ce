/*
 * Builds ProgressViewModel instances for loading indicators, either with a chosen style or with
 * the transparent style. The static WithDefaults methods take a bitmask that marks which arguments
 * to replace with defaults, then call the matching instance method. The resources field is
 * assigned from outside by ProgressInjector.
 */
package com.velvomex.ui.core.progress;

import android.content.res.Resources;

import com.velvomex.base.resources.IdResources;

public final class ProgressFactory {

    /**
     * Public so that ProgressInjector.injectResources can assign it directly.
     */
    public Resources resources;

    public static ProgressViewModel buildWithDefaults(
            ProgressFactory factory,
            ProgressStyle style,
            boolean delayVisibility,
            int defaultsMask,
            Object marker) {

        // Bit 1 resets style to null and bit 2 forces delayVisibility to true. For example, mask 3
        // overrides both passed values, and mask 0 keeps both.
        if ((defaultsMask & 1) != 0) {
            style = null;
        }

        if ((defaultsMask & 2) != 0) {
            delayVisibility = true;
        }

        return factory.create(style, delayVisibility);
    }

    public static ProgressViewModel buildTransparentWithDefaults(
            ProgressFactory factory,
            boolean delayVisibility,
            boolean showMessage,
            int defaultsMask,
            Object marker) {

        // Bit 1 forces delayVisibility to true and bit 2 forces showMessage to false.
        if ((defaultsMask & 1) != 0) {
            delayVisibility = true;
        }

        if ((defaultsMask & 2) != 0) {
            showMessage = false;
        }

        return factory.createTransparent(delayVisibility, showMessage);
    }

    /**
     * The transparent progress with both defaults (delayed, no message), as the screens call it.
     */
    public final ProgressViewModel buildTransparentWithDefaults() {
        // Mask 3 overrides both passed flags, which gives delayVisibility true and showMessage
        // false.
        return buildTransparentWithDefaults(this, false, false, 3, null);
    }

    /**
       Creates a progress model with every value left at its default.
     */
    public final ProgressViewModel createDefault() {
        return new ProgressViewModel();
    }

    public final ProgressViewModel create(ProgressStyle style, boolean delayVisibility) {
        // The first, second and last arguments are fixed at 0, null and false, and the resource is
        // always IdResources.progressResource. Only the style and the delay vary.
        return new ProgressViewModel(0, null, style, false, delayVisibility, IdResources.progressResource, false);
    }

    public final ProgressViewModel createTransparent(boolean delayVisibility, boolean showMessage) {
        return new ProgressViewModel(0, null, ProgressStyle.TRANSPARENT, showMessage, delayVisibility, IdResources.progressResource, false);
    }
}
