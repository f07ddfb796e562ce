/*
 * Assembles the model for a restricted screen entirely from string resources: a message with a
 * title and body, two call-to-action buttons and an analytics record. createRouterModel looks up
 * every string on each call and caches nothing, so the text always comes from the Resources the
 * factory was constructed with.
 */
package com.velvomex.features.onboarding.signup.main.factory

import android.content.res.Resources
import com.velvomex.features.onboarding.signup.main.StringIds
import com.velvomex.router.domain.model.Analytics
import com.velvomex.router.domain.model.CallToAction
import com.velvomex.router.domain.model.Message2
import com.velvomex.router.domain.model.RestrictedPathType
import com.velvomex.router.model.RestrictedScreenModel

class SignupRouterModelFactory constructor(private val resources: Resources){

    fun createRouterModel() : RestrictedScreenModel {
        val message = Message2(
            title = resources.getString(StringIds.restrictedTitle),
            body = resources.getString(StringIds.restrictedBody)
        )

        // Primary Call To Action
        val primaryCallToAction = CallToAction(
            text = resources.getString(StringIds.primaryActionTitle),
            path = resources.getString(StringIds.primaryActionPath),
            pathType = RestrictedPathType.PATH_TYPE_DEEP_LINK
        )

        // Secondary call to action
        val secondaryCallToAction = CallToAction(
            text = resources.getString(StringIds.secondaryActionTitle),
            path = resources.getString(StringIds.secondaryActionPath),
            pathType = RestrictedPathType.PATH_TYPE_LOCAL
        )
        // Analytics
        val analytics = Analytics(
            resources.getString(StringIds.restrictedScreenName),
            null,
            null
        )

        // The primary action's path is typed as a deep link and the secondary's as a local path.
        // The analytics record carries only the screen name, with its other two fields null, and
        // both booleans are fixed values.
        return RestrictedScreenModel(
            message,
            primaryCallToAction,
            secondaryCallToAction,
            true,
            analytics,
            false
        )
    }
}
