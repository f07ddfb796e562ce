package com.velvomex.base.integration.service.bitmap.model

/**
 * An image as its Base64 encoding (the compressed bitmap's bytes), ready to send in a request.
 */
data class Base64Image(
    val value: String
)
