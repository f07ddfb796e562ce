/*
 * Groups the front and back image files of one check.
 */
package com.velvomex.features.checking.integration.model

data class CheckImage(val front: CheckImageFront, val back: CheckImageBack)
