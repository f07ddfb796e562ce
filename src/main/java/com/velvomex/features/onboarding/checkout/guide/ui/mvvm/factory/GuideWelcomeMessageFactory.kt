/*
 * Builds the guide's welcome text by formatting a string resource with the current user's first
 * name.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.factory

import android.content.res.Resources
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.checkout.guide.GuideStrings

class GuideWelcomeMessageFactory(
    private val resources: Resources,
    private val userManager: UserManager,
) {

    fun buildWelcomeMessage() =
        resources.getString(GuideStrings.guideWelcomeMessage, userManager.currentUser?.firstName)
    
}
