/*
 * Builds the cell lists for a confirmation screen. One list holds a bold title plus one summary
 * item showing amount, total and source. The other holds a disclaimer text cell with a disclosures
 * call-to-action. Callers pass already formatted value strings, and only labels and fixed texts
 * are read from Resources. The two public methods share no state and each returns a new list, so
 * they can be called in any order.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioStringIds
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.viewholder.SmartPortfolioConfirmationViewHolder
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.viewmodel.SmartPortfolioConfirmationItem

class SmartPortfolioConfirmationFactory(private val resources: Resources) {

    /**
     * Wraps the single disclaimer cell in a fresh list; the click handler is only stored in the
     * cell and is not invoked here.
     */
    fun createDisclaimerList(onDisclaimerCtaClick: () -> Unit): List<Cell<*>> {
        val items = ArrayList<Cell<*>>()
        items.add(
            createDisclaimer(
                onDisclaimerCtaClick = onDisclaimerCtaClick,
            ),
        )
        return items
    }

    fun createConfirmationItems(
        setScheduleAmount: String,
        total: String,
        source: String,
    ): List<Cell<*>> {
        val items = ArrayList<Cell<*>>()
        // The title is added before the confirmation item, so it is the first cell of the returned
        // list.
        items.add(createTitle())
        items.add(
            createConfirmation(
                setScheduleAmount = setScheduleAmount,
                total = total,
                source = source,
            ),
        )
        return items
    }

    /**
     * Uses TextViewModel rather than TextViewModel2, because it takes the disclosures CTA text and
     * listener together with the body text; the body is tinted tertiary.
     */
    private fun createDisclaimer(onDisclaimerCtaClick: () -> Unit): Cell<*> = TextViewModel(
        layout = Layouts.BodyMedium,
        text = resources.getString(SmartPortfolioStringIds.confirmationDisclaimer),
        ctaText = resources.getString(StringResources2.disclosuresCta),
        listener = onDisclaimerCtaClick,
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        colorRes = 2,
    )

    private fun createTitle(): Cell<*> = TextViewModel2(
        layout = Layouts.TitleMedium,
        text = resources.getString(CommonStrings.confirmationTitle),
        textStyle = TextStyle.BOLD,
    )

    /**
     * Slots are filled by position, not by their names. The total label and value go into the
     * setup slots, and the source label and value go into the frequency slots. For example, a
     * source string passed in ends up as frequencyText.
     */
    private fun createConfirmation(
        setScheduleAmount: String,
        total: String,
        source: String,
    ): Cell<*> = SmartPortfolioConfirmationItem(
        layout = SmartPortfolioConfirmationViewHolder.Layouts.DEFAULT,
        labelAmount = resources.getString(SmartPortfolioStringIds.confirmationAmountLabel),
        amountText = setScheduleAmount,
        labelSetup = resources.getString(SmartPortfolioStringIds.confirmationTotalLabel),
        setupText = total,
        labelFrequency = resources.getString(SmartPortfolioStringIds.confirmationSourceLabel),
        frequencyText = source,
    )

    companion object
}
