/*
 * A list cell for the confirmation screen that carries either six content strings or six label
 * strings. The public constructor fills the content and leaves labels null, and the companion
 * invoke fills only labels and sets the labels layout. onBind checks labels to choose which holder
 * bind method to call, so the layout picked when the item is built and the bind path always stay
 * paired.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.viewholder.SmartPortfolioConfirmationViewHolder

/**
 * Private so that the layout id and the choice between labels and content come from the two
 * builders below.
 */
class SmartPortfolioConfirmationItem private constructor(
    layoutId: Int,
    private val title: String?,
    private val subtitle: String?,
    private val description: String?,
    private val secondaryDescription: String?,
    private val secondaryTitle: String?,
    private val secondarySubtitle: String?,
    private val labels: Labels?
) : Cell<SmartPortfolioConfirmationViewHolder>(layoutId) {

    /**
     * Content form: the layout comes from Layouts and labels is null, so onBind takes the
     * bindContent path.
     */
    constructor(
        layout: SmartPortfolioConfirmationViewHolder.Layouts,
        title: String,
        subtitle: String,
        description: String,
        secondaryDescription: String,
        secondaryTitle: String,
        secondarySubtitle: String
    ) : this(layout.layoutId, title, subtitle, description, secondaryDescription, secondaryTitle, secondarySubtitle, null)

    /**
     * The label form's texts; non-null only when the item is built through the companion invoke.
     */
    private class Labels(
        val labelAmount: String,
        val amountText: String,
        val labelSetup: String,
        val setupText: String,
        val labelFrequency: String,
        val frequencyText: String
    )

    override fun onBind(holder: SmartPortfolioConfirmationViewHolder, position: Int) {
        // A non-null labels decides the path: in that form every content field is null and the
        // holder was made for the labels layout.
        if (labels != null) {
            holder.bindLabels(
                labelAmount = labels.labelAmount,
                amountText = labels.amountText,
                labelSetup = labels.labelSetup,
                setupText = labels.setupText,
                labelFrequency = labels.labelFrequency,
                frequencyText = labels.frequencyText
            )
            // Returning here keeps the content path from also writing into this holder.
            return
        }
        // In the content form every field was given as a non-null String, so orEmpty only
        // satisfies the nullable field types.
        holder.bindContent(
            title = title.orEmpty(),
            subtitle = subtitle.orEmpty(),
            description = description.orEmpty(),
            secondaryDescription = secondaryDescription.orEmpty(),
            secondaryTitle = secondaryTitle.orEmpty(),
            secondarySubtitle = secondarySubtitle.orEmpty()
        )
    }

    /**
     * The same holder type serves both layouts; only the bind path differs.
     */
    override fun createHolder(view: View): SmartPortfolioConfirmationViewHolder =
        SmartPortfolioConfirmationViewHolder(view)

    /**
     * With operator invoke on the companion, a call shaped like
     * SmartPortfolioConfirmationItem(layout, six strings) resolves here. It passes null for all
     * six content fields.
     */
    companion object {
        /**
         * The form SmartPortfolioConfirmationFactory builds: each text is shown in the view of its
         * own name, in the labels layout (SmartPortfolioConfirmationViewHolder.labelsLayoutId).
         */
        operator fun invoke(
            layout: SmartPortfolioConfirmationViewHolder.Layouts,
            labelAmount: String,
            amountText: String,
            labelSetup: String,
            setupText: String,
            labelFrequency: String,
            frequencyText: String
        ): SmartPortfolioConfirmationItem = SmartPortfolioConfirmationItem(
            SmartPortfolioConfirmationViewHolder.labelsLayoutId, null, null, null, null, null, null,
            Labels(labelAmount, amountText, labelSetup, setupText, labelFrequency, frequencyText)
        )
    }

}
