/*
 * Builds LongSheet bottom sheets made of a top 2x spacer, one BodyMedium text cell with a divider
 * color, and a single primary button. createBottomSheetFromResources resolves its title, body and
 * button strings and delegates to the private buildBottomSheet. createTextBottomSheet takes
 * finished body text, always uses the shared bottomSheetTitle header and adds a trailing 1x
 * spacer.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.Cta2.FirstCta
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.theme.rise.ThemeDrawableIds
import javax.inject.Inject

class SetScheduleBottomSheetFactory @Inject constructor(
    private val resources: Resources,
) {

    /**
     * Shared layout for sheets whose strings are already resolved. It has no trailing spacer, so
     * its sheets end directly after the text cell, unlike those from createTextBottomSheet.
     */
    private fun buildBottomSheet(title: String, text: String, cta1: String, cta1Listener: () -> Unit) =
        BottomSheetModel.LongSheet(
            header = title,
            items = listOf<Cell<*>>(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createTextViewHolder(TextViewHolder.Layouts.BodyMedium, text)
                    .withDividerColor(ThemeDrawableIds.imageBanner),
            ),
            primaryCta = FirstCta(
                text = cta1,
                listener = cta1Listener,
            ),
        )

    /**
     * Every text cell built here uses REGULAR style unless another style is passed.
     */
    private fun createTextViewHolder(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        style: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
    ) = TextViewModel2(layout, text, style)

    /**
     * The body is a CharSequence, so spanned text can be passed in, while the button label is a
     * resource id resolved here. The return type is the inferred LongSheet, not BottomSheetModel.
     */
    fun createTextBottomSheet(text: CharSequence, @StringRes cta1Text: Int, cta1Listener: () -> Unit) =
        BottomSheetModel.LongSheet(
            header = resources.getString(StringResources.bottomSheetTitle),
            items = listOf<Cell<*>>(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createTextViewHolder(TextViewHolder.Layouts.BodyMedium, text)
                    .withDividerColor(ThemeDrawableIds.imageBanner),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            ),
            primaryCta = FirstCta(
                text = resources.getString(cta1Text),
                listener = cta1Listener,
            ),
        )

    fun createBottomSheetFromResources(
        @StringRes title: Int,
        @StringRes text: Int,
        @StringRes cta1: Int,
        cta1Listener: () -> Unit,
    ): BottomSheetModel = buildBottomSheet(
        title = resources.getString(title),
        text = resources.getString(text),
        cta1 = resources.getString(cta1),
        cta1Listener = cta1Listener,
    )
}
