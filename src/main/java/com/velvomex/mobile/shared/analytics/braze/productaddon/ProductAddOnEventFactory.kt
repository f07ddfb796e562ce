/*
 * Builds screen_view events for the add-on flows, each with a screen_name property that names the
 * screen shown. Methods that take an AddOnContext first map Retire, Insights or Stockback to the
 * matching Screen constant. They then call BrazeEventFactory.buildEvent with Event.screen_view and
 * a block whose receiver is the BrazeEventBuilder, and that block passes the builder to a private
 * apply helper. The retire-only methods skip the mapping and use helpers with a fixed constant.
 * The class holds no state.
 */
package com.velvomex.mobile.shared.analytics.braze.productaddon

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.BrazeKeys
import com.velvomex.analytics.api.braze.builders.BrazeEventBuilder
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.model.AddOnContext

public class ProductAddOnEventFactory {

    /**
     * Sets screen_name to whatever Screen it is passed. The primer, receipt, success and tier
     * selection helpers share this body and differ only in which public method calls them.
     */
    private fun applyPrimerScreenName(nameProperty: Screen, event: BrazeEventBuilder) {
        event.addProperties(
            BrazeKeys.CommonKey.screen_name to nameProperty
        )
    }

    private fun applyReceiptScreenName(nameProperty: Screen, event: BrazeEventBuilder) {
        event.addProperties(
            BrazeKeys.CommonKey.screen_name to nameProperty
        )
    }

    /**
     * Fixed-screen helper: it always writes retire_add_on_account_selection_viewed, because
     * account selection has no per-context variant here.
     */
    private fun applyAccountSelectionScreenName(event: BrazeEventBuilder) {
        event.addProperties(
            BrazeKeys.CommonKey.screen_name to Screen.retire_add_on_account_selection_viewed
        )
    }

    private fun applyEsigScreenName(event: BrazeEventBuilder) {
        event.addProperties(
            BrazeKeys.CommonKey.screen_name to Screen.retire_add_on_esig_viewed
        )
    }

    private fun applyFundingScreenName(event: BrazeEventBuilder) {
        event.addProperties(
            BrazeKeys.CommonKey.screen_name to Screen.retire_add_on_funding_viewed
        )
    }

    private fun applyInvestmentSelectionScreenName(event: BrazeEventBuilder) {
        event.addProperties(
            BrazeKeys.CommonKey.screen_name to Screen.retire_add_on_investment_selection_viewed
        )
    }

    private fun applySuccessScreenName(nameProperty: Screen, event: BrazeEventBuilder) {
        event.addProperties(
            BrazeKeys.CommonKey.screen_name to nameProperty
        )
    }

    private fun applyTierSelectionScreenName(nameProperty: Screen, event: BrazeEventBuilder) {
        event.addProperties(
            BrazeKeys.CommonKey.screen_name to nameProperty
        )
    }

    public fun primerScreenView(addOnContext: AddOnContext) : BrazeEvent {

        // This when is used as an expression with no else branch, so it must cover every
        // AddOnContext value. If a value is added, this mapping and the three like it will not
        // compile until each gives that value a Screen.
        val screen = when(addOnContext) {
            AddOnContext.Retire -> Screen.retire_add_on_primer_viewed
            AddOnContext.Insights -> Screen.insights_add_on_primer_viewed
            AddOnContext.Stockback -> Screen.stockback_add_on_primer_viewed
        }

        // Inside the lambda, this is the BrazeEventBuilder. For example,
        // primerScreenView(AddOnContext.Insights) yields a screen_view event whose screen_name is
        // insights_add_on_primer_viewed.
        return BrazeEventFactory.buildEvent(Event.screen_view) {
            applyPrimerScreenName(screen, this)
        }
    }

    public fun receiptScreenView(addOnContext: AddOnContext) : BrazeEvent {
        val screen = when(addOnContext) {
            AddOnContext.Retire -> Screen.retire_add_on_receipt_viewed
            AddOnContext.Insights -> Screen.insights_add_on_receipt_viewed
            AddOnContext.Stockback -> Screen.stockback_add_on_receipt_viewed
        }

        return BrazeEventFactory.buildEvent(Event.screen_view) {
            applyReceiptScreenName(screen, this)
        }
    }

    /**
     * The retire-only views take no AddOnContext, and each always reports the same screen constant
     * through its fixed helper.
     */
    public fun retireAccountSelectionScreenView() : BrazeEvent {
        return BrazeEventFactory.buildEvent(Event.screen_view) {
            applyAccountSelectionScreenName(this)
        }
    }

    public fun retireEsigScreenView() : BrazeEvent {
        return BrazeEventFactory.buildEvent(Event.screen_view) {
            applyEsigScreenName(this)
        }
    }

    public fun retireFundingScreenView() : BrazeEvent {
        return BrazeEventFactory.buildEvent(Event.screen_view) {
            applyFundingScreenName(this)
        }
    }

    public fun retireInvestmentSelectionScreenView() : BrazeEvent {
        return BrazeEventFactory.buildEvent(Event.screen_view) {
            applyInvestmentSelectionScreenName(this)
        }
    }

    public fun successScreenView(addOnContext: AddOnContext) : BrazeEvent {
        // For example, Stockback maps to stockback_add_on_success_viewed, which
        // applySuccessScreenName then writes under screen_name.
        val screen = when(addOnContext) {
            AddOnContext.Retire -> Screen.retire_add_on_success_viewed
            AddOnContext.Insights -> Screen.insights_add_on_success_viewed
            AddOnContext.Stockback -> Screen.stockback_add_on_success_viewed
        }

        return BrazeEventFactory.buildEvent(Event.screen_view) {
            applySuccessScreenName(screen, this)
        }
    }

    public fun tierSelectionScreenView(addOnContext: AddOnContext) : BrazeEvent {
        val screen = when(addOnContext) {
            AddOnContext.Retire -> Screen.retire_add_on_tier_selection_viewed
            AddOnContext.Insights -> Screen.insights_add_on_tier_selection_viewed
            AddOnContext.Stockback -> Screen.stockback_add_on_tier_selection_viewed
        }

        return BrazeEventFactory.buildEvent(Event.screen_view) {
            applyTierSelectionScreenName(screen, this)
        }
    }

    /**
     * This is the only event identity used here, so flows and screens are told apart by the
     * screen_name property and not by the event name.
     */
    @Suppress("NonAsciiCharacters")
    public enum class Event : BrazeIdentity {
        screen_view;

    }

    /**
     * These are the values for screen_name, grouped by flow. Each constant goes to addProperties
     * unchanged, so renaming one changes the value the builder receives.
     */
    @Suppress("NonAsciiCharacters")
    public enum class Screen : BrazeIdentity {
        retire_add_on_hook_viewed,
        retire_add_on_account_selection_viewed,
        retire_add_on_primer_viewed,
        retire_add_on_tier_selection_viewed,
        retire_add_on_esig_viewed,
        retire_add_on_investment_selection_viewed,
        retire_add_on_funding_viewed,
        retire_add_on_receipt_viewed,
        retire_add_on_success_viewed,
        stockback_add_on_primer_viewed,
        stockback_add_on_tier_selection_viewed,
        stockback_add_on_receipt_viewed,
        stockback_add_on_success_viewed,
        insights_add_on_primer_viewed,
        insights_add_on_tier_selection_viewed,
        insights_add_on_receipt_viewed,
        insights_add_on_success_viewed;

    }

}
