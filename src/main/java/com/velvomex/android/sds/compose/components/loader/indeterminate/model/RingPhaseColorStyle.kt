package com.velvomex.android.sds.compose.components.loader.indeterminate.model

import com.velvomex.android.sds.compose.components.loader.base.model.RingColors

/**
 * Data class holding the ring and phase color styles for multi ring indeterminate loaders.
 *
 * @property ringOne The colors for the first ring.
 * @property ringTwo The colors for the second ring.
 * @property ringThree The colors for the third ring.
 */
public data class RingPhaseColorStyle(
    val ringOne: RingColors,
    val ringTwo: RingColors,
    val ringThree: RingColors,
)
