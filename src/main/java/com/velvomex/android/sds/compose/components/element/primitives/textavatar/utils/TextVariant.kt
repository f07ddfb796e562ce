package com.velvomex.android.sds.compose.components.element.primitives.textavatar.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TextVariant {

    /**
     * Defines the size of a text avatar.
     *
     * @property backgroundSize The size of the avatar's background.
     */
    internal enum class Size(
        val backgroundSize: Dp,
    ) {
        /**
         * Each size carries a fixed background size: 48dp for Medium, 32dp for Small.
         */
        Medium(48.dp),
        Small(32.dp),
    }
}
