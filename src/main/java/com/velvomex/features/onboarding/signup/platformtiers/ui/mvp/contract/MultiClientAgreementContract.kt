/*
 * Declares serializable presenter keys under a sealed PresenterKey interface: one singleton tag
 * object and an empty sealed DefaultKey base class.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract

import java.io.Serializable

class MultiClientAgreementContract {
    sealed interface PresenterKey : Serializable
    object ReOpenMultiAgreementPresenterTag : PresenterKey

    sealed class DefaultKey : PresenterKey
}
