/*
 * AppetizerAction carrying an event name plus an optional property map, which may be null.
 */
package com.velvomex.features.appetizer.models.actions

data class MixPanelAction(
    val name: String,
    val properties: Map<String, Any>?
) : AppetizerAction
