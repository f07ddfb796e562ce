/*
 * Holds an integer width and height pair, used by CropData.
 */
package com.dalratix.docv.capturesdk.feature.scanner.data

data class SquareContainer(
    val width: Int,
    val height: Int
)
