/*
 * Builds the content of a long bottom sheet that offers a contact-support action, with every text
 * read from Android resources. buildContactSupportSheet sets the header and takes its items from
 * buildSheetItems. That method stacks spacing, body text, more spacing and a primary button. The
 * button and body helpers are public and can be used on their own.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.LongSheet
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.wrapInCell
import com.velvomex.designcomponents.cells.utils.wrapInCellModel
import com.velvomex.features.verification.StringIds
import com.velvomex.theme.rise.ThemeDrawableIds

internal class ContactSupportSheetFactory(
    private val resources: Resources,
) {

    /**
     * The caller's lambda becomes the button listener directly; the factory records nothing about
     * clicks.
     */
    fun buildSubmitButton(title: CharSequence, onSubmitClicked: () -> Unit): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = title,
            listener = onSubmitClicked,
        ).wrapInCell()

    /**
     * The bottom margin is the resource id ThemeDrawableIds.imageBanner, passed through
     * wrapInCellModel.
     */
    fun buildBodyText(text: CharSequence): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = text,
    ).wrapInCellModel(bottomMarginResId = ThemeDrawableIds.imageBanner)

    /**
     * Strings are resolved when this is called. After a configuration or locale change, call it
     * again to get the new texts.
     */
    fun buildContactSupportSheet(onContactSupportClicked: () -> Unit): LongSheet = LongSheet(
        header = resources.getString(StringIds.verifyFailed),
        items = buildSheetItems(onContactSupportClicked),
    )

    fun buildSheetItems(
        onContactSupportClicked: () -> Unit,
    ): List<Cell<*>> = buildList {
        // The list always has four cells in this order: 2x space, body text, 4x space, button.
        add(SpacingCellModel(Layout.SPACE_2X))
        add(buildBodyText(resources.getString(StringIds.verifySuccess)))
        add(SpacingCellModel(Layout.SPACE_4X))
        add(
            buildSubmitButton(
                title = resources.getString(CommonStrings.contactSupport),
                onSubmitClicked = onContactSupportClicked,
            )
        )
    }
}
