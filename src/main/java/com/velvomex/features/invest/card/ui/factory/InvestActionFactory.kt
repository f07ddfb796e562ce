package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.features.invest.card.R
import com.velvomex.features.invest.card.ui.viewmodel.HorizontalButtonStackViewModel
import com.velvomex.ui.core.extensions.setUniqueKey
import java.util.UUID

/**
 * Builds the invest and sell CTA models, each tagged with a unique key string.
 */
class InvestActionFactory(
    resources: Resources
) {

    private val resources = resources

    /**
     * Creates a [HorizontalButtonStackViewModel] that represents a Invest CTA row with two ctas.
     * One button displays text for investing, the other displays the text for selling.
     *
     * @param onInvestCtaClick Action to perform when Invest button is clicked
     * @param onSellCtaClick Action to perform when Sell button is clicked
     */
    fun createInvestActionModel(
        startState: Boolean,
        onInvestCtaClick: () -> Unit,
        onSellCtaClick: () -> Unit,
    ): HorizontalButtonStackViewModel = HorizontalButtonStackViewModel(
        primaryCtaText = resources.getString(R.string.accounts_invest_cta),
        secondaryCtaText = resources.getString(R.string.accounts_sell),
        primaryCtaClickListener = onInvestCtaClick,
        secondaryCtaClickListener = onSellCtaClick,
        startEnabled = startState
    ).apply {
        // GeneratedKey is a single object, and its UUID is drawn once on first use. Every model
        // tagged here therefore gets the same key string for the rest of the process.
        setUniqueKey(UniqueKey.GeneratedKey.asString())
    }

    fun createInvestCta(
        subtitleString: String?,
        onInvestCtaClick: () -> Unit
    ): ButtonViewModel = ButtonViewModel(
            text = getSubtitle(subtitleString),
            listener = onInvestCtaClick,
        ).apply { setUniqueKey(UniqueKey.GeneratedKey.asString()) }

    /**
     * A null or empty name yields the plain invest CTA text. Otherwise the name is formatted into
     * the "go to investment app" string.
     */
    fun getSubtitle(investmentPlatformName: String?): String = when {
        investmentPlatformName.isNullOrEmpty() -> resources.getString(R.string.accounts_invest_cta)
        else -> resources.getString(
            R.string.accounts_go_to_investment_app,
            investmentPlatformName
        )
    }

    /**
     * UniqueKey is private, so key generation is controlled only inside this factory.
     */
    private companion object {

        /**
         * Key sources to attach to a cell model for identification.
         */
        sealed class UniqueKey(private val uuid: UUID = UUID.randomUUID()) {

            /**
             * Fallback key holding a random id that is generated once, when the object is created.
             */
            object GeneratedKey : UniqueKey()

            /**
             * Returns the standard 36-character UUID form, which stays the same for a given key
             * instance.
             */
            fun asString(): String = uuid.toString()
        }
    }
}
