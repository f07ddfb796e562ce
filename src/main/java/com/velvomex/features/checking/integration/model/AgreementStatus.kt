/*
 * Wraps one boolean flag recording an opted-in or opted-out state.
 */
package com.velvomex.features.checking.integration.model

data class AgreementStatus(
    val optedIn: Boolean,
)
