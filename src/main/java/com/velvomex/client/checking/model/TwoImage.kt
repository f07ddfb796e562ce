package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * TwoImage represents two variants of the same image (full-size and preview).
 *
 * @param previewUri the URI of the preview version of the image.
 * @param fullUri the URI of the full-size version of the image.
 *
 */
@JsonClass(generateAdapter = true)
data class TwoImage(val previewUri: URI, val fullUri: URI)
