package com.velvomex.features.checking.integration.model

/**
 * The id of a dynamic quick action on the bank home.
 */
data class QuickActionId(val id: String)
