/*
 * Describes a highlighted product; its action and image links are typed java.net.URL.
 */
package com.velvomex.features.home.domain.model

import java.net.URL

data class ProductHighLight(
    val slug: String,
    val title: String,
    val actionUrl: URL,
    val imageUrl: URL,
)
