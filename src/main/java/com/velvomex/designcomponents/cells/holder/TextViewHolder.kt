package com.velvomex.designcomponents.cells.holder

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.TextViewBinding
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.ui.core.viewmodel.UiTextUtils

/**
 * TextViewHolder shows a single text cell. Its layout is picked from [ThemedLayouts].
 *
 * @param itemView is passed by the RecyclerView at the time of view holder cell creation
 */
class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = TextViewBinding.bind(itemView)

    /**
     * Support for theme dependent layouts. [ThemedLayouts] provide option to set different themes
     */
    @Deprecated("Move to theme dependent font styling.")
    enum class ThemedLayouts(
        @LayoutRes val layoutId: Int,
        @StyleRes val styleRes: Int = 0
    ) {
        // Every entry keeps the default styleRes of 0, so entries differ only in layoutId.
        Headline3(CellLayouts.textHeadline3),
        Headline4(CellLayouts.textHeadline4),
        Headline5(CellLayouts.textHeadline5),
        Body(CellLayouts.textBody),
        BodySecondaryLight(CellLayouts.textBodySecondaryLight),
        BodySmall(CellLayouts.textBodySmall),
        BodySmallSecondary(CellLayouts.textBodySmallSecondary),
        Caption(CellLayouts.textCaption),
        CaptionSecondaryLight(CellLayouts.textCaptionSecondaryLight),
        Subtitle(CellLayouts.textSubtitle)
    }

    /**
     * Executes click listener set for this cell - if any
     */
    private fun runClickListener(onClick: (() -> Unit)?, view: View) {
        onClick?.invoke()
    }

    /**
     * sets text and click listener for this cell
     */
    fun setText(text: UiText, onClick: (() -> Unit)?) {
        // Resolved against this item's resources, so resource-based text follows the view's
        // current configuration.
        val charSequence = UiTextUtils.resolveCharSequence(itemView.resources, text)
        binding.textView.setTextWithLinks(charSequence)
        // The listener is always installed, and a tap with null onClick does nothing.
        itemView.setOnClickListener { runClickListener(onClick, it) }
        // Must come after setOnClickListener, which marks the view clickable. Otherwise a recycled
        // row would stay clickable after binding with null onClick.
        itemView.isClickable = onClick != null
    }

    /**
     * Holds default space value
     */
    companion object {
        const val defaultSpacing: Int = 8
    }
}
