/*
 * Cell that drives an AboutViewHolder for a collapsible text section. onBind passes every text,
 * flag and listener, while onPartialBind passes only ExpandState. The expanded flag lives in
 * ExpandState, so the holder's expand control goes through toggleExpanded, which flips the flag
 * and then calls expandedListener. getContentHash depends only on ExpandState, so expanding or
 * collapsing changes the hash while the texts play no part in it.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.AboutViewHolder

class AboutViewModel(
    private val layout: AboutViewHolder.Layout,
    private val title: CharSequence,
    private val subtitle: CharSequence?,
    private val description: CharSequence,
    private val expandText: CharSequence,
    private val collapsible: Boolean,
    expanded: Boolean,
    private val trailingText: CharSequence?,
    private val leadingText: CharSequence?,
    private val glossaryListener: () -> Unit,
    private val expandedListener: () -> Unit,
    private val footerListener: (() -> Unit)?,
) : Cell<AboutViewHolder>(layout.id, true) {

    /**
     * Starts from the constructor's expanded flag and expandText. It is shared by full and partial
     * binds. Only toggleExpanded changes it here.
     */
    val expandState = ExpandState(expanded, expandText)

    override fun createHolder(view: View): AboutViewHolder = AboutViewHolder(view)

    override fun onBind(viewHolder: AboutViewHolder, position: Int) {
        viewHolder.bind(
            titleText = title,
            label = subtitle,
            descriptionText = description,
            expandedText = expandText,
            expandable = collapsible,
            expanded = expandState.expanded,
            glossary = leadingText,
            glossaryTitle = trailingText,
            glossaryListener = glossaryListener,
            expandListener = ::toggleExpanded,
            labelListener = footerListener,
        )
    }

    override fun onPartialBind(viewHolder: AboutViewHolder, position: Int) {
        viewHolder.bindPartial(expandState)
    }

    override fun getContentHash(): Int = expandState.hashCode()

    /**
     * The flag is flipped before expandedListener runs, so the listener already sees the new
     * value, for example false after a tap on an expanded section.
     */
    private fun toggleExpanded() {
        expandState.expanded = !expandState.expanded
        expandedListener()
    }

    /**
     * Being a data class, its equals and hashCode come from both fields. That is why toggling
     * expanded alters getContentHash.
     */
    data class ExpandState(var expanded: Boolean, var expandText: CharSequence) {
        override fun toString(): String = "PartialBinding(expanded=$expanded, expandText=$expandText)"
    }
}
