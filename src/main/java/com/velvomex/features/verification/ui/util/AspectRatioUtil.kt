package com.velvomex.features.verification.ui.util

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Helper class to identify the aspect ratio of images. The two options supported are 4:3 and 16:9.
 */

internal class AspectRatioUtil {

    /**
     * Classify the aspect ratio of the given dimensions according to how far it is from 4:3 or 16:9.
     *
     *  @param width  The width of the image you want to classify.
     *  @param height The height of the image you want to classify.
     *  @return 0 for 4:3 and 1 for 16:9.
     */
    fun classifyAspectRatio(width: Int, height: Int): Int {
        // Longest side over shortest, so portrait and landscape give the same ratio: 1080x1920 and
        // 1920x1080 both give 1.78.
        val aspectRatio = max(width, height).toDouble() / min(width, height)
        // Compare the distance to 4:3 against the distance to 16:9
        return if (abs(aspectRatio - 4.0 / 3.0) <= abs(aspectRatio - 16.0 / 9.0)) {
            // Anything up to the midpoint 14/9 (about 1.56), ties included, counts as 4:3; 640x480
            // gives 1.33, so 0.
            0
        } else {
            1
        }
    }

    companion object

}
