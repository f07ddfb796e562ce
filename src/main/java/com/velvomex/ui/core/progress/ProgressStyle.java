package com.velvomex.ui.core.progress;

/**
 * Available styles to display loading progress
 */

public enum ProgressStyle {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    TRANSPARENT,
    TRANSLUCENT_WHITE,
    STASH_OPAQUE,
    LEGACY,
    SECONDARY
}
