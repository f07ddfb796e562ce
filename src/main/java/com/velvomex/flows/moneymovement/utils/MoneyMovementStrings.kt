/*
 * Resolves the money movement flow's texts from app resources: the primary, secondary and action
 * texts come straight from string ids, and the note is built from two shared paragraphs.
 */
package com.velvomex.flows.moneymovement.utils

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.flows.moneymovement.MoneyMovementStrings as MoneyMovementStringIds
import com.velvomex.utils.text.multiParagraph
import com.velvomex.utils.text.paragraph

/**
 * Resource String Provider for the money movement flow. Builds the note
 * from multiple paragraphs.
 *
 * @param resources App [Resources]
 */
internal class MoneyMovementStrings(
    private val resources: Resources,
) {

    fun getPrimaryText(): CharSequence = resources.getString(MoneyMovementStringIds.primaryText)

    fun getSecondaryText(): CharSequence = resources.getString(MoneyMovementStringIds.secondaryText)

    /**
     * The order of the paragraph calls sets the note's order: the first shared paragraph, then the
     * second.
     */
    fun getFormattedNote(): CharSequence = resources.multiParagraph {
        paragraph(CommonStrings.noteFirstParagraph)

        paragraph(CommonStrings.noteSecondParagraph)
    }

    fun getActionText(): CharSequence = resources.getString(MoneyMovementStringIds.actionText)
}
