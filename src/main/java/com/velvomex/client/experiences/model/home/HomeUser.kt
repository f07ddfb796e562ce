/*
 * Wraps optional user details, which stay null when the data key is absent or null.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeUser(
    val data: HomeUserData?
)
