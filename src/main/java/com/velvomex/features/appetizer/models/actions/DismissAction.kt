/*
 * AppetizerAction holding an optional path string, which may be null.
 */
package com.velvomex.features.appetizer.models.actions

data class DismissAction(
    val path: String?
) : AppetizerAction
