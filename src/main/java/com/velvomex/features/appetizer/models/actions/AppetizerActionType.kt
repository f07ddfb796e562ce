/*
 * Wraps a single action name string; it does not implement AppetizerAction.
 */
package com.velvomex.features.appetizer.models.actions

data class AppetizerActionType(
    val actionName: String
)
