/*
 * Duplicate-check outcome: none, or an error with an optional email.
 */
package com.velvomex.features.onboarding.shared.ui.mvvm.model

sealed class DuplicateState {
    object NoDuplicate : DuplicateState()
    data class DuplicateError(val duplicateEmail: String?) : DuplicateState()
}
