package com.velvomex.uicore.progress

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * What a progress overlay shows and how it treats the screen under it.
 *
 * @param style The overlay's background style; null draws none.
 * @param clickable Whether taps still reach the content under the overlay.
 * @param cancelableOnBack Whether a back press may leave while progress shows.
 * @param messageRes A message shown under the loader, as a resource.
 * @param message A message shown under the loader, as text.
 * @param backgroundColor The overlay's background color resource.
 * @param loader Whether the loader itself is shown.
 */
data class ProgressState(
    val style: ProgressStyle? = null,
    val clickable: Boolean = false,
    val cancelableOnBack: Boolean = false,
    @StringRes val messageRes: Int? = null,
    val message: String? = null,
    @ColorRes val backgroundColor: Int? = null,
    val loader: Boolean = true,
) {
    /** Back presses are swallowed unless the progress may be left by back. */
    val backHandlerEnabled: Boolean get() = !cancelableOnBack

    /** The overlay takes taps unless the content under it stays clickable. */
    val clickEnabled: Boolean get() = !clickable
}
