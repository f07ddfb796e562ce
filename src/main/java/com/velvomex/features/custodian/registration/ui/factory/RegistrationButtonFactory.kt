package com.velvomex.features.custodian.registration.ui.factory

import android.content.res.Resources
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.viewmodel.ButtonViewModel
import com.velvomex.theme.assets.DrawableResources

/**
 * The three buttons differ only in icon and label. Each one gets the caller's click listener
 * unchanged.
 */
class RegistrationButtonFactory(
    private val resources: Resources,
) {
    fun createPrimaryButton(listener: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            iconId = DrawableResources.primaryButtonIcon,
            text = resources.getString(CustodianStringIds.primaryButtonText),
            listener = listener,
        )
    }

    fun createSecondaryButton(listener: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            iconId = DrawableResources.secondaryButtonIcon,
            text = resources.getString(CustodianStringIds.secondaryButtonText),
            listener = listener,
        )
    }

    fun createTertiaryButton(listener: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            iconId = DrawableResources.tertiaryButtonIcon,
            text = resources.getString(CustodianStringIds.tertiaryButtonText),
            listener = listener,
        )
    }
}
