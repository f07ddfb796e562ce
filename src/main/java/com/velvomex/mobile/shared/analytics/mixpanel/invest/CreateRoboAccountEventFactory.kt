/*
 * Builds analytics events for the robo-account creation flow, all under the single
 * CreateRoboAccount event identity. The screen-level builders take a CreateRoboScreen from the
 * caller. The funding, schedule and result builders fix their own screen and attach properties
 * keyed by CreateRoboAccountKeys. Enum arguments are recorded by their constant name and the
 * amount by Double.toString, so every property value these builders add is text. The class holds
 * no state, so its builders can be called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.invest

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.CreateRoboScreen
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.FundingSource
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.Result
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.SetScheduleFrequency

public class CreateRoboAccountEventFactory {
  /**
   * Because the companion is named Keys, the builders qualify the enums as Keys.Action, Keys.Event
   * and Keys.CreateRoboAccountKeys.
   */
  public companion object Keys {
    public enum class Action : MixpanelIdentity {
      TapCTA,
      TapSecondaryCTA,
      TapNotNow,
      TapCell,

      ;

    }

    public enum class Event : MixpanelIdentity {
      CreateRoboAccount,

      ;

    }

    public enum class CreateRoboAccountKeys : MixpanelIdentity {
      FundingSource,
      Amount,
      Frequency,
      TransferResult,
      SetScheduleResult,

      ;

    }
  }

  /**
   * Only the screen is set and no action is attached, so this records a view of whatever screen
   * the caller passes.
   */
  public fun buildRoboScreenEvent(createRoboScreen: CreateRoboScreen): MixpanelEvent =
    MixpanelBuilders.buildEvent(Keys.Event.CreateRoboAccount) {
      setScreenName(createRoboScreen)
    }

  public fun buildRoboScreenCtaEvent(createRoboScreen: CreateRoboScreen): MixpanelEvent =
    MixpanelBuilders.buildEvent(Keys.Event.CreateRoboAccount) {
      setScreenName(createRoboScreen)
      setAction(Keys.Action.TapCTA)
    }

  public fun buildRoboScreenSecondaryCtaEvent(createRoboScreen: CreateRoboScreen): MixpanelEvent =
    MixpanelBuilders.buildEvent(Keys.Event.CreateRoboAccount) {
      setScreenName(createRoboScreen)
      setAction(Keys.Action.TapSecondaryCTA)
    }

  public fun buildRoboScreenNotNowEvent(createRoboScreen: CreateRoboScreen): MixpanelEvent =
    MixpanelBuilders.buildEvent(Keys.Event.CreateRoboAccount) {
      setScreenName(createRoboScreen)
      setAction(Keys.Action.TapNotNow)
    }

  public fun buildFundingSourceEvent(fundingSource: FundingSource): MixpanelEvent =
    MixpanelBuilders.buildEvent(Keys.Event.CreateRoboAccount) {
      setScreenName(CreateRoboScreen.AccountCreated)
      setAction(Keys.Action.TapCell)
      // The value is the enum constant's name, so renaming a FundingSource constant changes what
      // analytics receives.
      addProperties(Keys.CreateRoboAccountKeys.FundingSource to fundingSource.name)
    }

  public fun buildScheduleAmountEvent(amount: Double, frequency: SetScheduleFrequency): MixpanelEvent =
    MixpanelBuilders.buildEvent(Keys.Event.CreateRoboAccount) {
      setScreenName(CreateRoboScreen.SmartSetSchedule)
      setAction(Keys.Action.TapCTA)
      // The amount is Double.toString output, so 25.0 gives "25.0" and 0.1 gives "0.1". The
      // frequency is the SetScheduleFrequency constant's name.
      addProperties(
        Keys.CreateRoboAccountKeys.Amount to amount.toString(),
        Keys.CreateRoboAccountKeys.Frequency to frequency.name,
      )
    }

  public fun buildScheduleSecondaryCtaEvent(): MixpanelEvent =
    MixpanelBuilders.buildEvent(Keys.Event.CreateRoboAccount) {
      setScreenName(CreateRoboScreen.SmartSetSchedule)
      setAction(Keys.Action.TapSecondaryCTA)
    }

  public fun buildScheduleResultEvent(
    transferResult: Result,
    setScheduleResult: Result
  ): MixpanelEvent =
    MixpanelBuilders.buildEvent(Keys.Event.CreateRoboAccount) {
      // No action is set here. Both outcomes travel as properties, each holding a Result
      // constant's name, so one event reports the transfer result and the schedule result
      // together.
      setScreenName(CreateRoboScreen.SmartSetScheduleSuccess)
      addProperties(
        Keys.CreateRoboAccountKeys.TransferResult to transferResult.name,
        Keys.CreateRoboAccountKeys.SetScheduleResult to setScheduleResult.name,
      )
    }
}
