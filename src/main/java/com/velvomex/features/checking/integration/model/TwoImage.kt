/*
 * Pairs a preview URI with the full-size URI for the same image.
 */
package com.velvomex.features.checking.integration.model

import java.net.URI

data class TwoImage(
    val previewUri: URI,
    val fullUri: URI
)
