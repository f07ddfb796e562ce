/*
 * AppetizerAction whose only payload is a single non-null body string.
 */
package com.velvomex.features.appetizer.models.actions

data class ReferAction(val body: String) : AppetizerAction
