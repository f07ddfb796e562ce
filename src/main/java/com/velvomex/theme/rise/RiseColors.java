package com.velvomex.theme.rise;

/**
 * Colour resources of the rise theme. The fields are not final, as in the other id tables.
 */
public abstract class RiseColors {

    /**
     * The tint of progress indicators on the theme background, and on light backgrounds.
     */
    public static int progressTint = com.velvomex.app.R.color.bright_purple;

    public static int progressTintOnLight = com.velvomex.app.R.color.color_primary;
}
