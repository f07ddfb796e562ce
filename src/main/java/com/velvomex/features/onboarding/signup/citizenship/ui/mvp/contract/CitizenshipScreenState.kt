/*
 * Four singleton screen states in a sealed class, so exhaustive when-expressions need no else.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract

sealed class CitizenshipScreenState {

    object Initial : CitizenshipScreenState()

    object Loading : CitizenshipScreenState()

    object Ready : CitizenshipScreenState()

    object Failed : CitizenshipScreenState()
}
