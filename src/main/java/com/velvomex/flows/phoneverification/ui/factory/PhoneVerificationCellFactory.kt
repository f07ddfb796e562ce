/*
 * Builds lists of recycler cells for two verification screens from resources and API models. The
 * first screen has a title, a message naming the formatted phone number, and a code input field.
 * The second lists the offered verification methods, followed by a change-number link. Private
 * helpers make spacers, styled text rows and choice pads, and the public builders join them in a
 * fixed order with double spacers between them. Clicks reach the caller only through the listeners
 * passed into the builders, and the factory keeps no state beyond its resources and formatter.
 */
package com.velvomex.flows.phoneverification.ui.factory

import android.content.res.Resources
import android.text.TextWatcher
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType
import com.velvomex.api.phoneverification.models.choose.PhoneNumberChooseVerificationNew
import com.velvomex.api.phoneverification.models.choose.PhoneVerificationViaModelNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.PhoneVerificationConfirmCodeViewModel2
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.flows.phoneverification.PhoneVerificationStrings
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.utils.PhoneNumberFormatter

class PhoneVerificationCellFactory(
    private val resources: Resources,
    private val phoneNumberUtils: PhoneNumberFormatter,
) {

    companion object

    /**
     * This is a getter, so the string is read from resources on every access, not once at
     * construction.
     */
    val subtitle: String
        get() = resources.getString(PhoneVerificationStrings.subtitle)

    /**
     * Maps one API verification option to a tappable choice pad that shows its title; a tap
     * reports only the option's type to the caller.
     */
    private fun createVerificationMethodItem(
        verificationMethod: PhoneVerificationViaModelNew,
        verificationClickListener: (PhoneNumberVerificationMethodType) -> Unit,
    ): ChoicePadViewModel {
        // Positional destructuring takes the first component as the type and the second as the
        // title, so it depends on that component order in the model.
        val (type, title) = verificationMethod
        return ChoicePadViewModel(
            model = ChoicePadModel(
                line1 = title,
            ),
            clickListener = { verificationClickListener(type) },
        )
    }

    private fun createSpacer(layout: SpacingViewHolder.Layout): SpacingCellModel =
        SpacingCellModel(layout)

    /**
     * Options the caller leaves out fall back to primary colour, regular style, no click handler,
     * and the empty bridge drawable as the divider.
     */
    private fun createTextItem(
        layouts: TextViewHolder.Layouts,
        sequence: CharSequence,
        color: TextViewHolder.TextColor = TextViewHolder.TextColor.TEXT_PRIMARY,
        style: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        startingPadding: Int = 3,
        onClickListener: (() -> Unit)? = null,
        dividerColor: Int = ThemeBridgeDrawableIds.imageBridgeEmpty
    ): Cell<*> {
        return TextViewModel2(
            layout = layouts,
            text = sequence,
            textStyle = style,
            textColor = color,
            onClick = onClickListener
        ).withDividerColor(dividerColor)
    }

    /**
     * Produces seven cells in this order: spacer, bold title, spacer, message, spacer, code input
     * bound to the given TextWatcher, spacer. The title and message use the banner drawable as
     * their divider.
     */
    fun createPhoneNumberCells(phoneNumber: String, textWatcher: TextWatcher): List<Cell<*>> {
        // If the formatter returns null, string formatting renders the message's argument as the
        // text null.
        val formattedPhoneNumber: String? = phoneNumberUtils.formatPhoneForDisplay(phoneNumber)
        val label = resources.getString(PhoneVerificationStrings.codeInputLabel)

        return arrayListOf(
            createSpacer(SpacingViewHolder.Layout.SPACE_2X),
            createTextItem(
                TextViewHolder.Layouts.TitleMedium,
                resources.getString(CommonStrings.verificationCodeTitle),
                dividerColor = ThemeDrawableIds.imageBanner,
                style = TextViewHolder.TextStyle.BOLD
            ),
            createSpacer(SpacingViewHolder.Layout.SPACE_2X),
            createTextItem(
                TextViewHolder.Layouts.BodyLarge,
                resources.getString(CommonStrings.verificationCodeMessage, formattedPhoneNumber),
                dividerColor = ThemeDrawableIds.imageBanner
            ),
            createSpacer(SpacingViewHolder.Layout.SPACE_2X),
            PhoneVerificationConfirmCodeViewModel2(
                label = label,
                textWatcher = textWatcher
            ).apply {
                // A fixed id string for the code input cell, the same on every call.
                itemId = "phone_verification_tag"
            },
            createSpacer(SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * Yields five header cells, then one choice pad per method in the model's order, then three
     * cells for the change-number link. With two methods that is 5 + 2 + 3 = 10 cells. An empty
     * method list still yields the header and the link.
     */
    fun createVerificationCells(
        chooseVerificationNew: PhoneNumberChooseVerificationNew,
        verificationClickListener: (PhoneNumberVerificationMethodType) -> Unit,
        changePhoneNumberListener: () -> Unit
    ): List<Cell<*>> {
        val (message, list) = chooseVerificationNew
        val list1: MutableList<Cell<*>> = ArrayList(
            listOf(
                createSpacer(SpacingViewHolder.Layout.SPACE_2X),
                createTextItem(
                    TextViewHolder.Layouts.TitleMedium,
                    message.title,
                    style = TextViewHolder.TextStyle.BOLD
                ),
                createSpacer(SpacingViewHolder.Layout.SPACE_2X),
                createTextItem(
                    TextViewHolder.Layouts.BodyLarge,
                    message.body
                ),
                createSpacer(SpacingViewHolder.Layout.SPACE_2X)
            )
        )
        // Sized to the method count so that appending doesn't have to grow the backing array.
        val list2: MutableList<Cell<*>> = java.util.ArrayList(list.size)
        for (verificationMethod in list) {
            val choicePadViewModel = createVerificationMethodItem(
                verificationMethod,
                verificationClickListener
            )
            list2.add(choicePadViewModel)
        }
        list1.addAll(list2)

        // getText keeps any styling spans in the string resource, which getString would drop.
        val ctaList: List<Cell<*>> = listOf(
            createSpacer(SpacingViewHolder.Layout.SPACE_2X),
            createTextItem(
                TextViewHolder.Layouts.BodyLarge,
                sequence = resources.getText(PhoneVerificationStrings.changePhoneNumber),
                color = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                onClickListener = changePhoneNumberListener
            ),
            createSpacer(SpacingViewHolder.Layout.SPACE_2X)
        )

        list1.addAll(ctaList)

        return list1
    }
}
