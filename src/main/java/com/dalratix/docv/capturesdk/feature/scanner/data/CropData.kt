/*
 * Groups a square container size with a guiding box for cropping. The no-argument constructor
 * gives zeroed placeholder values flagged as default.
 */
package com.dalratix.docv.capturesdk.feature.scanner.data

data class CropData(
    val squareContainer: SquareContainer,
    val guidingBox: GuidingBox,
    val default: Boolean = false
) {
    constructor() : this(
        squareContainer = SquareContainer(0, 0),
        guidingBox = GuidingBox(
            0,
            0,
            0,
            0,
            -1.0,
            -1.0,
            Dimension(0.0, 0.0)
        ),
        default = true
    )
}
