package com.velvomex.features.onboarding.signup.citizenship.ui.factory

import android.content.res.Resources
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipStrings
import com.velvomex.router.domain.model.CallToAction
import com.velvomex.router.domain.model.Message2
import com.velvomex.router.domain.model.RestrictedPathType
import com.velvomex.router.model.RestrictedScreenModel

/**
 * Restricted path model builder
 *
 * Note: Creates the restricted path post citizenship step
 */
class RestrictedPathFactory(
    private val resources: Resources,
) {

    /**
     * Build the contact support action
     */
    private fun buildContactSupportAction(): CallToAction {
        // The action id "contact-support" is paired with PATH_TYPE_LOCAL. Only the button label
        // comes from resources.
        return CallToAction(
            resources.getString(CitizenshipStrings.citizenshipString05),
            "contact-support",
            RestrictedPathType.PATH_TYPE_LOCAL,
        )
    }

    /**
     * Build the final restricted path
     */
    fun buildRestrictedPath(): RestrictedScreenModel {
        // Title and body are read from resources on each call, so they follow the current
        // configuration. No secondary action is set.
        return RestrictedScreenModel(
            message = Message2(
                resources.getString(CitizenshipStrings.citizenshipString06),
                resources.getString(CitizenshipStrings.citizenshipString07),
            ),
            primaryCallToAction = buildContactSupportAction(),
            secondaryCallToAction = null,
            false,
            null,
        )
    }
}
