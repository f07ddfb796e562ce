/*
 * Binds an expandable text section of an invest card into a recycled row. bind sets every text,
 * the label and glossary rows and all click callbacks, while bindPartial later refreshes only the
 * toggle text, its trailing icon and the description's line limit from an
 * AboutViewModel.ExpandState. Both paths share getExpandIcon and the same maxLines rule: collapsed
 * shows MIN_LINES_COUNT (2) lines and expanded is unlimited. The click handlers only forward to
 * the lambdas passed to bind, so expansion changes only when new state is pushed back through
 * bindPartial.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.card.InvestCardIds
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.ui.viewmodel.AboutViewModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.setTextOrHide

class AboutViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * These views are looked up once per holder; the glossary views are not cached and are fetched
     * inside bind only when a glossary title exists.
     */
    private val titleView = itemView.findViewById<TextView>(InvestCardIds.title)
    private val labelTextView = itemView.findViewById<TextView>(InvestCardIds.label)
    private val descriptionView = itemView.findViewById<TextView>(InvestCardIds.description)
    private val expandedView = itemView.findViewById<TextView>(InvestCardIds.expand)

    fun bind(
        titleText: CharSequence,
        label: CharSequence?,
        descriptionText: CharSequence,
        expandedText: CharSequence,
        expandable: Boolean,
        expanded: Boolean,
        glossary: CharSequence?,
        glossaryTitle: CharSequence?,
        glossaryListener: () -> Unit,
        expandListener: () -> Unit,
        labelListener: (() -> Unit)?,
    ) {
        titleView.text = titleText
        // A null labelListener still installs a handler, which then does nothing on tap.
        labelTextView.setOnClickListener { onLabelClicked(labelListener, it) }
        labelTextView.setTextOrHide(label)

        descriptionView.text = descriptionText
        expandedView.text = expandedText

        descriptionView.maxLines = if (expanded) Int.MAX_VALUE else MIN_LINES_COUNT
        expandedView.visibility = if (expandable) View.VISIBLE else View.GONE

        // Expanded picks DrawableResources.defaultStyleRes and collapsed picks defaultIconRes; the
        // icon goes in the end slot, which follows layout direction.
        val expandIcon = getExpandIcon(expanded)
        expandedView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, expandIcon, null)

        expandedView.setOnClickListener { onExpandClicked(expandListener, it) }
        // The glossary views are written only when a title is given; with a null title this call
        // leaves them untouched.
        if (glossaryTitle != null) {
            val glossaryTitleView = itemView.findViewById<TextView>(InvestCardIds.glossaryTitle)
            val glossaryTextView = itemView.findViewById<TextView>(InvestCardIds.glossary)
            glossaryTitleView.text = glossaryTitle
            glossaryTextView.text = glossary
            glossaryTitleView.setOnClickListener { onGlossaryClicked(glossaryListener, it) }
        }
    }

    /**
     * Handles payload-only updates; the toggle's visibility, the title, the label and the glossary
     * keep their values from the last full bind.
     */
    fun bindPartial(partialBinding: AboutViewModel.ExpandState) {
        bindExpandedText(partialBinding.expanded, partialBinding.expandText)
    }

    private fun bindExpandedText(
        expanded: Boolean,
        expandText: CharSequence?,
    ) {
        expandedView.text = expandText

        val expandIcon = getExpandIcon(expanded)
        expandedView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, expandIcon, null)

        descriptionView.maxLines = if (expanded) Int.MAX_VALUE else MIN_LINES_COUNT
    }

    private fun getExpandIcon(expanded: Boolean): Drawable? {
        val resource =
            if (expanded) {
                DrawableResources.defaultStyleRes
            } else {
                DrawableResources.defaultIconRes
            }
        return ContextCompat.getDrawable(itemView.context, resource)
    }

    private fun onLabelClicked(
        listener: (() -> Unit)?,
        view: View?,
    ) {
        listener?.invoke()
    }

    private fun onExpandClicked(
        listener: () -> Unit,
        view: View?,
    ) {
        listener()
    }

    private fun onGlossaryClicked(
        listener: () -> Unit,
        view: View?,
    ) {
        listener()
    }

    /**
     * Maps each variant to the layout resource this holder binds.
     */
    enum class Layout(val id: Int) {
        DEFAULT(InvestCardLayouts.about),
        ETF(InvestCardLayouts.aboutEtf),
    }

    companion object {
        private const val MIN_LINES_COUNT = 2
    }
}
