package com.velvomex.features.checking.registration.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.features.checking.cardreplacement.CardReplacementResourceIds
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.shared.StringIds

/**
 * Provider for common text resources in the registration flow.
 *
 * @property resources The [Resources] instance used to retrieve strings.
 */
class ResourceTextProvider(private val resources: Resources) {

    /**
     * The title text.
     */
    val title: CharSequence
        get() = resources.getString(StringIds.title)

    /**
     * The icon resource identifier.
     */
    val iconResId: Int
        get() = CardReplacementResourceIds.iconResId

    /**
     * Primary text.
     */
    val primaryText: CharSequence
        get() = resources.getString(CommonStrings.buttonDisclosure)

    /**
     * Secondary text; the same string as [primaryText].
     */
    val secondaryText: CharSequence
        get() = resources.getString(CommonStrings.buttonDisclosure)

    /**
     * Disclaimer text shown to the user.
     */
    val disclaimer: CharSequence
        get() = resources.getString(RegistrationStrings.registrationDisclaimer)

    /**
     * Footer text.
     */
    val footerText: CharSequence
        get() = resources.getString(CommonStrings.disclosureIntro)
}
