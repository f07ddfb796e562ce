/*
 * Produces the disclosures cell: a TextViewModel in the BodySmall layout with the tertiary text
 * color. Its body and link text come from two string resources, and the result is wrapped by
 * withBottomSpacing. The click lambda is only stored in the model; this factory never calls it.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.theme.rise.ThemeDrawableIds
import javax.inject.Inject

/**
 * Resources is the only dependency, and the strings are read on every call rather than cached, so
 * each new cell gets the current resource text.
 */
class DisclosuresCellFactory @Inject constructor(
    private val resources: Resources,
) {

    /**
     * The disclosure text is one cell, never truncated. ctaText is the link portion, the listener
     * handles taps, and small-radius bottom spacing follows it.
     */
    fun createDisclosuresCell(onDisclosuresClickListener: () -> Unit): Cell<*> =
        TextViewHolder.Layouts.BodySmall.let { layout ->
            TextViewModel(
                layout = layout,
                text = resources.getString(StringIds.disclosuresText),
                ctaText = resources.getString(StringResources.disclosuresLink),
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                colorRes = Int.MAX_VALUE,
                listener = onDisclosuresClickListener,
            ).withBottomSpacing(ThemeDrawableIds.dimenRadiusSmall)
        }

    companion object
}
