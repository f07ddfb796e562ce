/*
 * Pairs a company name with its AtomicBranding, which in turn holds the logo.
 */
package com.velvomex.features.checking.integration.model

data class AtomicCompany(
    val name: String,
    val branding: AtomicBranding
)
