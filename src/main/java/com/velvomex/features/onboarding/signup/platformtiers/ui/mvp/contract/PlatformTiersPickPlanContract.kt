/*
 * Declares a serializable sealed PresenterKey interface and an empty sealed DefaultKey class
 * implementing it.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract

import java.io.Serializable

class PlatformTiersPickPlanContract {

    sealed class DefaultKey : PresenterKey
    sealed interface PresenterKey : Serializable
}
