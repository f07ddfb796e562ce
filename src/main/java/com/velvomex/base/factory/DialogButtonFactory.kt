package com.velvomex.base.factory

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.configuration.StringResources
import com.velvomex.designcomponents.dialogs.model.OptionItem
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.ContactUtil

/**
 * Factory for assembling common dialog option buttons.
 */
class DialogButtonFactory {
    /**
     * All three must be set before use. resources is read when a button is built, while
     * webViewModels and contactUtil are read only when a button is tapped.
     */
    lateinit var resources: Resources

    lateinit var webViewModels: DestinationRegistry

    lateinit var contactUtil: ContactUtil

    /**
     * Creates the standard option buttons.
     *
     * @param onWebViewModel Listener invoked with the selected web destination key.
     * @return The combined option buttons for the dialog.
     */
    fun createBasicButtons(listener: (WebViewModel) -> Unit): List<OptionItem> =
        listOf(
            createAlternateViewModelButton(listener),
            createContactButton(),
        )

    /**
     * Creates the full option button set.
     *
     * @param onWebViewModel Listener invoked with the selected web destination key.
     * @return The combined option cells for the dialog.
     */
    fun createFullButtons(onHelpPressed: (WebViewModel) -> Unit) =
        listOf<com.velvomex.android.recyclerview.Cell<*>>(
            createAlternateViewModelButton(onHelpPressed),
            createContactButton(),
            createViewModelButton(onHelpPressed),
        )

    /**
     * The link is looked up on each tap rather than when the button is built.
     */
    private fun createViewModelButton(onWebViewModel: (WebViewModel) -> Unit) =
        OptionItem(
            DrawableResources.video,
            resources.getString(StringResources2.viewModelButtonLabel),
            { onWebViewModel(webViewModels.contactLink) },
        )

    /**
     * Shares its icon and action with createOnboardingButton but uses a different label resource.
     */
    private fun createAlternateViewModelButton(onWebViewModel: (WebViewModel) -> Unit) =
        OptionItem(
            DrawableResources.restaurantIllo,
            resources.getString(StringResources2.alternateViewModelButtonLabel),
            { onWebViewModel(webViewModels.currentLink) },
        )

    /**
     * Creates the onboarding helper button that opens the current web destination.
     *
     * @param onWebViewModel Listener invoked with the selected web destination key.
     * @return The onboarding option button.
     */
    fun createOnboardingButton(onWebViewModel: (WebViewModel) -> Unit) =
        OptionItem(
            DrawableResources.restaurantIllo,
            resources.getString(StringResources.onboardingButtonLabel),
            { onWebViewModel(webViewModels.currentLink) },
        )

    /**
     * Creates the shared contact button.
     *
     * @param function Optional callback to invoke before launching contact utilities.
     * @return The contact option button.
     */
    fun createContactButton(function: Function0<Unit>? = null) =
        OptionItem(
            DrawableResources.slack,
            resources.getString(
                StringResources2.contactButtonLabel,
            ),
            {
                // The optional callback runs before the contact screen is launched.
                function?.invoke()
                contactUtil.launchContact()
            },
        )

    /**
     * Creates a contact-labelled button that invokes [listener].
     */
    fun createListenerButton(listener: () -> Unit) =
        OptionItem(
            DrawableResources.listenerButtonIcon,
            resources.getString(
                StringResources2.contactButtonLabel,
            ),
            {
                // Reuses the contact label but never calls contactUtil.
                listener()
            },
        )
}
