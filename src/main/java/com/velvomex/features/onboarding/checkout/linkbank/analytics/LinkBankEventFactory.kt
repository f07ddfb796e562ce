/*
 * Builds analytics events for the link-bank primer screen: two button-press events that differ
 * only in their action, and one impression event that carries no action. The event, screen and
 * action names all come from the nested enums in the companion object.
 */
package com.velvomex.features.onboarding.checkout.linkbank.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event

class LinkBankEventFactory {

  fun linkBankLaterEvent() = event(Keys.Event.ButtonPress) {
    setScreenName(Keys.ScreenName.LinkBankPrimer)
    setAction(Keys.Action.LinkBankLater)
  }

  fun continueEvent() = event(Keys.Event.ButtonPress) {
    setScreenName(Keys.ScreenName.LinkBankPrimer)
    setAction(Keys.Action.Continue)
  }

  fun primerImpressionEvent() = event(Keys.Event.Impression) {
    setScreenName(Keys.ScreenName.LinkBankPrimer)
  }

  /**
   * Each enum implements MixpanelIdentity, so its constants can be passed straight to the event
   * builder and its setters.
   */
  companion object Keys {
    enum class Action : MixpanelIdentity {
      LinkBank,
      Continue,
      LinkBankLater,
      ;
    }

    enum class Event : MixpanelIdentity {
      Impression,
      ButtonPress,
      ;
    }

    enum class ScreenName : MixpanelIdentity {
      LinkBankPrimer,
      AutoInvestPrimer,
      ;
    }
  }
}
