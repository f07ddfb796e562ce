package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Builds an analytics [Event] for [ObjectType.WITHDRAWSETUP] and [ActionType.SUBMITTED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [WithdrawSetupSubmittedProperties].
 */
fun Events.Companion.createWithdrawSetupSubmittedEvent(
  amount: kotlin.Double,
  currency: kotlin.String,
  destination: WithdrawSetupSubmittedProperties.Destination,
  flowType: WithdrawSetupSubmittedProperties.FlowType,
  frequencyType: WithdrawSetupSubmittedProperties.FrequencyType,
  source: WithdrawSetupSubmittedProperties.Source,
  frequencySchedule: WithdrawSetupSubmittedProperties.FrequencySchedule?,
  origin: WithdrawSetupSubmittedProperties.Origin?,
  sourceManagementType: WithdrawSetupSubmittedProperties.SourceManagementType?
): Event {
  // None of the nullable fields here has a default, unlike createWithdrawSetupSucceededEvent.
  // Every caller must pass frequencySchedule, origin and sourceManagementType, even when they are
  // null.
  val props = WithdrawSetupSubmittedProperties(
      amount = amount,
      currency = currency,
      destination = destination,
      flowType = flowType,
      frequencyType = frequencyType,
      source = source,
      frequencySchedule = frequencySchedule,
      origin = origin,
      sourceManagementType = sourceManagementType
  )
  // Json is the library's default instance, which rejects NaN and infinite doubles. An amount of
  // Double.NaN makes encodeToString throw instead of producing an event. Destructuring is
  // positional, so the three names depend on toTriple returning object type, action type, then
  // properties, in that order.
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.WITHDRAWSETUP,
      actionType = ActionType.SUBMITTED,
      properties = Json.encodeToString(props)
  ).toTriple()
  // Every builder in this file attaches the same ProductV1Protocols.protocols, so a change there
  // reaches all of these events at once.
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.CONTACTSTASHSUPPORT] and [ActionType.VIEWED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [ContactStashSupportViewedProperties].
 */
fun Events.Companion.createContactStashSupportViewedEvent(origin: ContactStashSupportViewedProperties.Origin, screen: ContactStashSupportViewedProperties.Screen): Event {
  // Both fields are non-null, so this event always carries an origin and a screen.
  val props = ContactStashSupportViewedProperties(
      origin = origin,
      screen = screen
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.CONTACTSTASHSUPPORT,
      actionType = ActionType.VIEWED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.LOGIN] and [ActionType.CLICKED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [LoginClickedProperties].
 */
fun Events.Companion.createLoginClickedEvent(screen: LoginClickedProperties.Screen?): Event {
  // screen is nullable with no default, so a click with no screen is built as
  // createLoginClickedEvent(null).
  val props = LoginClickedProperties(
      screen = screen
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.LOGIN,
      actionType = ActionType.CLICKED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.PRODUCTHIGHLIGHTSMODULE] and [ActionType.VIEWED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [ProductHighlightsModuleViewedProperties].
 */
fun Events.Companion.createProductHighlightsModuleViewedEvent(origin: ProductHighlightsModuleViewedProperties.Origin): Event {
  val props = ProductHighlightsModuleViewedProperties(
      origin = origin
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.PRODUCTHIGHLIGHTSMODULE,
      actionType = ActionType.VIEWED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.WITHDRAWSETUP] and [ActionType.SUCCEEDED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [WithdrawSetupSucceededProperties].
 */
fun Events.Companion.createWithdrawSetupSucceededEvent(
  amount: kotlin.Double,
  currency: kotlin.String,
  destination: WithdrawSetupSucceededProperties.Destination,
  flowType: WithdrawSetupSucceededProperties.FlowType,
  frequencyType: WithdrawSetupSucceededProperties.FrequencyType,
  source: WithdrawSetupSucceededProperties.Source,
  frequencySchedule: WithdrawSetupSucceededProperties.FrequencySchedule? = null,
  origin: WithdrawSetupSucceededProperties.Origin? = null,
  sourceManagementType: WithdrawSetupSucceededProperties.SourceManagementType? = null
): Event {
  // The fields match the Submitted variant, but the last three default to null here, so callers
  // may leave them out.
  val props = WithdrawSetupSucceededProperties(
      amount = amount,
      currency = currency,
      destination = destination,
      flowType = flowType,
      frequencyType = frequencyType,
      source = source,
      frequencySchedule = frequencySchedule,
      origin = origin,
      sourceManagementType = sourceManagementType
  )
  // This shares ObjectType.WITHDRAWSETUP with the Submitted builder, and only ActionType.SUCCEEDED
  // tells the two apart. Their properties classes stay separate types even though the fields
  // match.
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.WITHDRAWSETUP,
      actionType = ActionType.SUCCEEDED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.DEPOSITSETUP] and [ActionType.FAILED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [DepositSetupFailedProperties].
 */
fun Events.Companion.createDepositSetupFailedEvent(
  errorType: DepositSetupFailedProperties.ErrorType,
  flowType: DepositSetupFailedProperties.FlowType? = null,
  origin: DepositSetupFailedProperties.Origin? = null
): Event {
  // Only errorType is required; flowType and origin default to null.
  val props = DepositSetupFailedProperties(
      errorType = errorType,
      flowType = flowType,
      origin = origin
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.DEPOSITSETUP,
      actionType = ActionType.FAILED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.MICRODEPOSITCONFIRMATION] and [ActionType.CLICKED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [MicroDepositConfirmationClickedProperties].
 */
fun Events.Companion.createMicroDepositConfirmationClickedEvent(
  externalAccountConnectionType: MicroDepositConfirmationClickedProperties.ExternalAccountConnectionType,
  externalAccountType: MicroDepositConfirmationClickedProperties.ExternalAccountType,
  screen: MicroDepositConfirmationClickedProperties.Screen,
  externalAccountId: kotlin.String?,
  flowType: MicroDepositConfirmationClickedProperties.FlowType?,
  origin: MicroDepositConfirmationClickedProperties.Origin?
): Event {
  // externalAccountId, flowType and origin are nullable but have no defaults, so each must be
  // passed, even as null.
  val props = MicroDepositConfirmationClickedProperties(
      externalAccountConnectionType = externalAccountConnectionType,
      externalAccountType = externalAccountType,
      screen = screen,
      externalAccountId = externalAccountId,
      flowType = flowType,
      origin = origin
  )
  // MICRODEPOSITCONFIRMATION has three builders here (CLICKED, FAILED, SUBMITTED), and each
  // encodes its own properties type.
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.MICRODEPOSITCONFIRMATION,
      actionType = ActionType.CLICKED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.REACTIVATIONENTRY] and [ActionType.SUBMITTED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [ReactivationEntrySubmittedProperties].
 */
fun Events.Companion.createReactivationEntrySubmittedEvent(flowType: ReactivationEntrySubmittedProperties.FlowType,
    origin: ReactivationEntrySubmittedProperties.Origin): Event {
  val props = ReactivationEntrySubmittedProperties(
      flowType = flowType,
      origin = origin
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.REACTIVATIONENTRY,
      actionType = ActionType.SUBMITTED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.MICRODEPOSITCONFIRMATION] and [ActionType.FAILED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [MicroDepositConfirmationFailedProperties].
 */
fun Events.Companion.createMicroDepositConfirmationFailedEvent(
  errorType: MicroDepositConfirmationFailedProperties.ErrorType,
  errorMessage: kotlin.String? = null,
  reason: MicroDepositConfirmationFailedProperties.Reason? = null
): Event {
  // errorMessage is a plain String rather than a nested type, so any text the caller supplies goes
  // into the JSON unchanged.
  val props = MicroDepositConfirmationFailedProperties(
      errorType = errorType,
      errorMessage = errorMessage,
      reason = reason
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.MICRODEPOSITCONFIRMATION,
      actionType = ActionType.FAILED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.REACTIVATIONENTRY] and [ActionType.VIEWED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [ReactivationEntryViewedProperties].
 */
fun Events.Companion.createReactivationEntryViewedEvent(flowType: ReactivationEntryViewedProperties.FlowType,
    origin: ReactivationEntryViewedProperties.Origin): Event {
  val props = ReactivationEntryViewedProperties(
      flowType = flowType,
      origin = origin
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.REACTIVATIONENTRY,
      actionType = ActionType.VIEWED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.DEPOSITSETUP] and [ActionType.SUBMITTED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [DepositSetupSubmittedProperties].
 */
fun Events.Companion.createDepositSetupSubmittedEvent(
  amount: kotlin.Double,
  currency: kotlin.String,
  destination: DepositSetupSubmittedProperties.Destination,
  destinationManagementType: DepositSetupSubmittedProperties.DestinationManagementType,
  frequencyType: DepositSetupSubmittedProperties.FrequencyType,
  flowType: DepositSetupSubmittedProperties.FlowType? = null,
  frequencySchedule: DepositSetupSubmittedProperties.FrequencySchedule? = null,
  origin: DepositSetupSubmittedProperties.Origin? = null
): Event {
  // amount is encoded as a JSON number carrying a Double's rounding. For example, 0.1 + 0.2
  // encodes as 0.30000000000000004, not 0.3.
  val props = DepositSetupSubmittedProperties(
      amount = amount,
      currency = currency,
      destination = destination,
      destinationManagementType = destinationManagementType,
      frequencyType = frequencyType,
      flowType = flowType,
      frequencySchedule = frequencySchedule,
      origin = origin
  )
  // As with the withdraw builders, a NaN or infinite amount makes the default Json throw here.
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.DEPOSITSETUP,
      actionType = ActionType.SUBMITTED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.REACTIVATIONESIG] and [ActionType.SUBMITTED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [ReactivationEsigSubmittedProperties].
 */
fun Events.Companion.createReactivationEsigSubmittedEvent(flowType: ReactivationEsigSubmittedProperties.FlowType,
    origin: ReactivationEsigSubmittedProperties.Origin): Event {
  val props = ReactivationEsigSubmittedProperties(
      flowType = flowType,
      origin = origin
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.REACTIVATIONESIG,
      actionType = ActionType.SUBMITTED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.MICRODEPOSITCONFIRMATION] and [ActionType.SUBMITTED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [MicroDepositConfirmationSubmittedProperties].
 */
fun Events.Companion.createMicroDepositConfirmationSubmittedEvent(
  internalaccountId: kotlin.String,
  flowType: MicroDepositConfirmationSubmittedProperties.FlowType? = null,
  origin: MicroDepositConfirmationSubmittedProperties.Origin? = null
): Event {
  val props = MicroDepositConfirmationSubmittedProperties(
      internalaccountId = internalaccountId,
      flowType = flowType,
      origin = origin
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.MICRODEPOSITCONFIRMATION,
      actionType = ActionType.SUBMITTED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.REACTIVATIONESIG] and [ActionType.VIEWED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [ReactivationEsigViewedProperties].
 */
fun Events.Companion.createReactivationEsigViewedEvent(flowType: ReactivationEsigViewedProperties.FlowType,
    origin: ReactivationEsigViewedProperties.Origin): Event {
  val props = ReactivationEsigViewedProperties(
      flowType = flowType,
      origin = origin
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.REACTIVATIONESIG,
      actionType = ActionType.VIEWED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.DEPOSITSETUP] and [ActionType.SUCCEEDED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [DepositSetupSucceededProperties].
 */
fun Events.Companion.createDepositSetupSucceededEvent(
  amount: kotlin.Double,
  currency: kotlin.String,
  destination: DepositSetupSucceededProperties.Destination,
  destinationManagementType: DepositSetupSucceededProperties.DestinationManagementType,
  frequencyType: DepositSetupSucceededProperties.FrequencyType,
  flowType: DepositSetupSucceededProperties.FlowType?,
  frequencySchedule: DepositSetupSucceededProperties.FrequencySchedule?,
  origin: DepositSetupSucceededProperties.Origin?
): Event {
  // The fields match createDepositSetupSubmittedEvent, but there are no defaults: flowType,
  // frequencySchedule and origin must be passed, even as null.
  val props = DepositSetupSucceededProperties(
      amount = amount,
      currency = currency,
      destination = destination,
      destinationManagementType = destinationManagementType,
      frequencyType = frequencyType,
      flowType = flowType,
      frequencySchedule = frequencySchedule,
      origin = origin
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.DEPOSITSETUP,
      actionType = ActionType.SUCCEEDED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * Builds an analytics [Event] for [ObjectType.REFERRALHOME] and [ActionType.CLICKED].
 *
 * The properties are supplied as individual parameters mapping directly to
 * [ReferralHomeClickedProperties].
 */
fun Events.Companion.createReferralHomeClickedEvent(origin: ReferralHomeClickedProperties.Origin,
    screen: ReferralHomeClickedProperties.Screen?): Event {
  // origin is required, while screen may be null; it has no default, so callers pass null
  // explicitly.
  val props = ReferralHomeClickedProperties(
      origin = origin,
      screen = screen
  )
  val (objectType, actionType, propertiesJson) = Events(
      objectType = ObjectType.REFERRALHOME,
      actionType = ActionType.CLICKED,
      properties = Json.encodeToString(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}
