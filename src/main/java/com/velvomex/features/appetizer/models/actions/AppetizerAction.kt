/*
 * Marker interface with no members, implemented by each action data class in this package.
 */
package com.velvomex.features.appetizer.models.actions

interface AppetizerAction
