/*
 * Holds a front and back image pair in two forms: two files, or two Base64Image values.
 */
package com.velvomex.base.integration.service.bitmap.model

import java.io.File

sealed class ImagePair {

    data class FrontAndBackBase64(
        val front: Base64Image,
        val back: Base64Image
    ) : ImagePair()

    data class FrontAndBack(
        val front: File,
        val back: File
    ) : ImagePair()
}
