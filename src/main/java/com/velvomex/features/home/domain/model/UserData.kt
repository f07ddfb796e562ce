/*
 * Holds user profile data; firstname is nullable, so callers must handle its absence.
 */
package com.velvomex.features.home.domain.model

data class UserData(
    val firstname: String?,
)
