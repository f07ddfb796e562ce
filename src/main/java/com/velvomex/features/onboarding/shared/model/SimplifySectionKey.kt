/*
 * Section keys; SectionModel writes them into parcels by name.
 */
package com.velvomex.features.onboarding.shared.model

enum class SimplifySectionKey {
    EMPLOYMENT,
    INVESTING,
    COMPLETED,
}
