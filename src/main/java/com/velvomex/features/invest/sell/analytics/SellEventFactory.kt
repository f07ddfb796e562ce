/*
 * Builds Mixpanel events for the sell flow, and every event shares the single TransactionSell
 * event key, told apart only by a screen name and an action. Page-load events for the sell and
 * amount screens also carry origin, investment type, card name and card id. The amount-page sell
 * tap carries the amount and a sell-all flag, while the confirm and success events record only
 * screen and action. The nested Keys enums are the identities passed to the event builder for the
 * event, screen, action and property names.
 */
package com.velvomex.features.invest.sell.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.api.alnozo.model.card.CardUuid

class SellEventFactory {

    /**
     * Analytics Keys and Enumerations for the sell flow.
     */
    companion object Keys {

        /**
         * Enum for event key
         */
        enum class Event : MixpanelIdentity {
            TransactionSell {
            }
        }

        /**
         * Enum for screen keys.
         */
        enum class Screen : MixpanelIdentity {

            Sell {
            },
            AmountPage {
            },
            ConfirmPage {
            },
            SuccessScreen {
            }
        }

        /**
         * Actions set on events: LoadView marks a screen being shown, and TapSell and
         * TapPrimaryCta mark taps.
         */
        enum class Action : MixpanelIdentity {
            LoadView {
            },
            TapSell {
            },
            TapPrimaryCta {
            }
        }

        /**
         * Enum of property keys.
         */
        enum class Property : MixpanelIdentity {

            Origin {
            },
            InvestmentType {
            },
            CardName {
            },
            CardUuid {
            },
            Amount {
            },
            IsSellAll {
            }
        }
    }

    /**
     * Load event for the first sell screen; its four properties match amountPageLoadEvent, so only
     * the screen name separates the two.
     */
    fun sellPageLoadEvent(
        origin: String,
        investmentType: InvestmentType,
        cardName: String,
        cardUuid: CardUuid
    ): MixpanelEvent2 {
        return event(Keys.Event.TransactionSell) {
            setScreenName(Keys.Screen.Sell)
            setAction(Keys.Action.LoadView)
            // Investment type is sent in its toString form and the card id as its value's string
            // form, so all four properties are strings.
            addProperties(
                Keys.Property.Origin to origin,
                Keys.Property.InvestmentType to investmentType.toString(),
                Keys.Property.CardName to cardName,
                Keys.Property.CardUuid to cardUuid.value.toString()
            )
        }
    }

    fun amountPageLoadEvent(
        origin: String,
        investmentType: InvestmentType,
        cardName: String,
        cardUuid: CardUuid
    ): MixpanelEvent2 {
        return event(Keys.Event.TransactionSell) {
            setScreenName(Keys.Screen.AmountPage)
            setAction(Keys.Action.LoadView)
            addProperties(
                Keys.Property.Origin to origin,
                Keys.Property.InvestmentType to investmentType.toString(),
                Keys.Property.CardName to cardName,
                Keys.Property.CardUuid to cardUuid.value.toString()
            )
        }
    }

    /**
     * The amount stays the caller's string while isSellAll goes in as a Boolean, unlike the
     * string-only properties of the load events.
     */
    fun amountPageTapSellEvent(
        amount: String,
        isSellAll: Boolean
    ): MixpanelEvent2 {
        return event(Keys.Event.TransactionSell) {
            setScreenName(Keys.Screen.AmountPage)
            setAction(Keys.Action.TapSell)
            addProperties(
                Keys.Property.Amount to amount,
                Keys.Property.IsSellAll to isSellAll
            )
        }
    }

    fun confirmPageLoadEvent(): MixpanelEvent2 {
        return event(Keys.Event.TransactionSell) {
            setScreenName(Keys.Screen.ConfirmPage)
            setAction(Keys.Action.LoadView)
        }
    }

    /**
     * Same screen as confirmPageLoadEvent, but with the primary-CTA tap action and no properties.
     */
    fun confirmPageTapCtaEvent(): MixpanelEvent2 {
        return event(Keys.Event.TransactionSell) {
            setScreenName(Keys.Screen.ConfirmPage)
            setAction(Keys.Action.TapPrimaryCta)
        }
    }

    fun successPageLoadEvent(): MixpanelEvent2 {
        return event(Keys.Event.TransactionSell) {
            setScreenName(Keys.Screen.SuccessScreen)
            setAction(Keys.Action.LoadView)
        }
    }

    /**
     * Pairs with successPageLoadEvent; only the action differs.
     */
    fun successPageTapCtaEvent(): MixpanelEvent2 {
        return event(Keys.Event.TransactionSell) {
            setScreenName(Keys.Screen.SuccessScreen)
            setAction(Keys.Action.TapPrimaryCta)
        }
    }
}
