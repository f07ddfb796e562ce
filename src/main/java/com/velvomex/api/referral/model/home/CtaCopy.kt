/*
 * Immutable holder of two strings: a primary and a secondary.
 */
package com.velvomex.api.referral.model.home

data class CtaCopy(
    val primary: String,
    val secondary: String,
)
