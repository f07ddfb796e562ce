package com.velvomex.android.sds.compose.components.loader.base.model

/**
 * Where one ring's arc starts and how far it sweeps, in degrees.
 */
data class ArcSpan(
    val start: Float,
    val sweep: Float,
)

/**
 * The per-phase colours of one ring, as the circular loader reads them.
 */
typealias LoaderCircularSegment = RingColors

/**
 * The brush and alpha one ring is drawn with.
 */
typealias RingPaint = RingColor
