/*
 * Holds two flags: whether the item can be disputed and whether it is disputed.
 */
package com.velvomex.features.checking.integration.model

data class DisputeInfo(
    val isDisputable: Boolean,
    val isDisputed: Boolean
)
