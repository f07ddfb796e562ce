/*
 * Produces a fixed list of five welcome header view models. Each pairs a title, an optional
 * subtitle and a remote image URL read from string resources, and the images are created with
 * `isPreload` set to false. The caller's `imageHeight` is applied unchanged to all five entries.
 */
package com.velvomex.features.onboarding.signup.main.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.onboarding.signup.main.StringIds
import com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.WelcomeHeaderViewModel
import java.net.URL

/**
 * Holds only `Resources`; every call re-reads the strings and builds new view models.
 */
internal class LinkViewModelFactory(private val resources: Resources) {
    /**
     * Each URL string is parsed immediately with `java.net.URL`. A malformed resource value
     * therefore throws `MalformedURLException` during this call, and no list is returned.
     */
    internal fun createLinkViewModels(imageHeight: Int): List<WelcomeHeaderViewModel> {
        // Order follows the first-through-fifth welcome strings and `STR_URL_1` to `STR_URL_5`.
        // Only entry one has a null subtitle and passes `true` as its boolean argument; entries
        // two to five all pass `false`.
        return listOf(
            WelcomeHeaderViewModel(
                resources.getString(CommonStrings.welcomeFirstTitle),
                null,
                IconResource.UrlResource(
                    URL(resources.getString(StringIds.STR_URL_1)),
                    isPreload = false,
                ),
                true,
                imageHeight,
            ),
            WelcomeHeaderViewModel(
                resources.getString(CommonStrings.welcomeSecondTitle),
                resources.getString(CommonStrings.welcomeSecondSubtitle),
                IconResource.UrlResource(
                    URL(resources.getString(StringIds.STR_URL_2)),
                    isPreload = false,
                ),
                false,
                imageHeight,
            ),
            WelcomeHeaderViewModel(
                resources.getString(CommonStrings.welcomeThirdTitle),
                resources.getString(CommonStrings.welcomeThirdSubtitle),
                IconResource.UrlResource(
                    URL(resources.getString(StringIds.STR_URL_3)),
                    isPreload = false
                ),
                false,
                imageHeight,
            ),
            WelcomeHeaderViewModel(
                resources.getString(CommonStrings.welcomeFourthTitle),
                resources.getString(CommonStrings.welcomeFourthSubtitle),
                IconResource.UrlResource(
                    URL(resources.getString(StringIds.STR_URL_4)),
                    isPreload = false
                ),
                false,
                imageHeight,
            ),
            WelcomeHeaderViewModel(
                resources.getString(CommonStrings.welcomeFifthTitle),
                resources.getString(CommonStrings.welcomeFifthSubtitle),
                IconResource.UrlResource(
                    URL(resources.getString(StringIds.STR_URL_5)),
                    isPreload = false
                ),
                false,
                imageHeight,
            )
        )
    }
}
