/*
 * Creates the three registration action buttons as ExploreItem models. Each one pairs a fixed
 * drawable with a string read from Resources at call time and the caller's click callback. The
 * three methods differ only in which icon and string they use. The callback is passed through
 * unchanged.
 */
package com.velvomex.features.custodian.registration.ui.factory

import android.content.res.Resources
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.viewmodel.ExploreItem
import com.velvomex.theme.assets.DrawableResources

class RegistrationButtonFactory(
    private val resources: Resources,
) {
    /**
     * The string is resolved on each call, so a configuration change is picked up only by items
     * created after it.
     */
    fun createPrimaryButton(listener: () -> Unit): ExploreItem {
        return ExploreItem(
            iconResId = DrawableResources.primaryButtonIcon,
            text = resources.getString(CustodianStringIds.primaryButtonText),
            clickListener = listener,
        )
    }

    fun createSecondaryButton(listener: () -> Unit): ExploreItem {
        return ExploreItem(
            iconResId = DrawableResources.secondaryButtonIcon,
            text = resources.getString(CustodianStringIds.secondaryButtonText),
            clickListener = listener,
        )
    }

    fun createTertiaryButton(listener: () -> Unit): ExploreItem {
        return ExploreItem(
            iconResId = DrawableResources.tertiaryButtonIcon,
            text = resources.getString(CustodianStringIds.tertiaryButtonText),
            clickListener = listener,
        )
    }
}
