/*
 * Maps either ClientAgreement type onto a WebViewModel built from its link and title, with the
 * third argument fixed to false.
 */
package com.velvomex.features.onboarding.shared.factory

import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.router.model.WebViewModel

/**
 * Factory for converting [ClientAgreement] to router models.
 */
class ClientAgreementRouteFactory {
    /**
     * Takes the API model from the alnozo package.
     */
    fun toRouterModel(clientAgreement: ClientAgreement) =
        WebViewModel(clientAgreement.link, clientAgreement.title, false)

    /**
     * Takes the onboarding shared model; its result is identical in form to toRouterModel's.
     */
    fun toSharedRouterModel(clientAgreement: com.velvomex.features.onboarding.shared.model.agreement.ClientAgreement) =
        WebViewModel(clientAgreement.link, clientAgreement.title, false)
}
