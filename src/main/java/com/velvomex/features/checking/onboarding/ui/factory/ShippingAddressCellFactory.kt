/*
 * Builds the three cells of the shipping-address step: an animated card-order image, a header with
 * title and subtitle, and a list row that shows the formatted address with an edit action. Its
 * three collaborators arrive by field injection. They must be injected before createAddressCells
 * is called, or Kotlin throws UninitializedPropertyAccessException on first access.
 */
package com.velvomex.features.checking.onboarding.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.checking.design.cell.CardOrderImageItem
import com.velvomex.features.checking.onboarding.OnboardingStrings
import com.velvomex.features.checking.shared.util.AccountTextFormatter
import com.velvomex.internal.models.CheckingAccount.CheckingAccountAddress
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.theme.assets.StringResources
import javax.inject.Inject

class ShippingAddressCellFactory @Inject constructor() {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var listViewTwoCellFactory: ListViewTwoModelFactory

    @Inject
    lateinit var textFormatUtils: AccountTextFormatter

    /**
     * The order is fixed as image, header, address row, and editAddressListener reaches only the
     * address row.
     */
    fun createAddressCells(address: CheckingAccountAddress, editAddressListener: () -> Unit): List<Cell<*>> {
        return listOf(iconCell(), titleCell(), addressCell(address, editAddressListener))
    }

    private fun addressCell(
        address: CheckingAccountAddress,
        editAddressListener: () -> Unit
    ): ListViewTwoViewModel {
        // Header and CTA text come from resources. The description is whatever
        // AccountTextFormatter.formatAddress produces for the address, and editAddressListener is
        // handed over as the CTA listener.
        return listViewTwoCellFactory.createListViewTwoWithSecondaryCta(
            header = resources.getString(OnboardingStrings.checking_onboarding_shipping_address_card_title),
            description = textFormatUtils.formatAddress(address),
            ctaText = resources.getString(OnboardingStrings.checking_onboarding_shipping_address_card_edit),
            ctaListener = editAddressListener
        )
    }

    /**
     * Title and subtitle strings fill a single HeaderViewModel that uses the WrapOption layouts.
     */
    private fun titleCell(): HeaderViewModel {
        return HeaderViewModel(
            layouts = PartialBindingViewHolder.WrapOption,
            header = resources.getString(OnboardingStrings.checking_onboarding_shipping_address_title),
            message = resources.getString(OnboardingStrings.checking_onboarding_shipping_address_subtitle)
        )
    }

    /**
     * Uses an animation resource instead of a URL image, so no Resources lookup is needed.
     */
    private fun iconCell(): CardOrderImageItem {
        return CardOrderImageItem(
            mediaResource = IconResource.AnimationResource(
                StringResources.card_order_begin_animation,
            )
        )
    }
}
