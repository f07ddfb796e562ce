/*
 * Wraps a single AtomicLogo as the branding held by AtomicCompany.
 */
package com.velvomex.features.checking.integration.model

data class AtomicBranding(
    val logo: AtomicLogo
)
