/*
 * Distinguishes a still image from an animation with two plain values.
 */
package com.velvomex.api.transferrouter.model

enum class ImageType {
    IMAGE,

    ANIMATION
}
