/*
 * Holds a tutorial's title, body text, list of point strings and animation, all non-null.
 */
package com.velvomex.client.identity.model.tutorial

import com.squareup.moshi.JsonClass
import com.velvomex.client.identity.model.Animation

@JsonClass(generateAdapter = true)
data class Tutorial(
    val title: String,
    val body: String,
    val points: List<String>,
    val animation: Animation,
)
