/*
 * Defines three plastic card states: UNLINKED, LINKED and SKIP.
 */
package com.velvomex.features.onboarding.shared.model

enum class PlasticCardStatus {
    UNLINKED, LINKED, SKIP
}
