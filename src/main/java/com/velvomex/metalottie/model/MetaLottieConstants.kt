package com.velvomex.metalottie.model

/**
 * Sentinel values shared by the metalottie model types.
 */
object MetaLottieConstants {
    // Resource id meaning that no metadata resource is given.
    const val NO_METADATA_RESOURCE = -1
}
