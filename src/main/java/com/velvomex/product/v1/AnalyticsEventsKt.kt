package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Every builder here follows one pattern: it pairs an object type with an action, encodes a
 * properties class with the default Json instance, splits the Events result into its triple and
 * rebuilds it as an Event carrying ProductV1Protocols.protocols. In this one, schedule and origin
 * default to null, so callers may leave them out. The amount goes into the JSON as given. The
 * default Json instance throws a SerializationException for NaN or infinite values, and it does so
 * when the event is built, inside the caller.
 */
fun Events.Companion.buySucceededViewedEvent(
    amount: Double,
    currency: String,
    destination: BuySucceededViewedProperties.Destination,
    destinationManagementType: BuySucceededViewedProperties.DestinationManagementType,
    frequencyType: BuySucceededViewedProperties.FrequencyType,
    schedule: BuySucceededViewedProperties.FrequencySchedule? = null,
    origin: BuySucceededViewedProperties.Origin? = null
): com.velvomex.product.events.Event = Events(
    ObjectType.BUYSUCCEEDED,
    ActionType.VIEWED,
    Json.encodeToJsonElement(
        BuySucceededViewedProperties(
            amount = amount,
            currency = currency,
            destination = destination,
            destinationManagementType = destinationManagementType,
            frequencyType = frequencyType,
            frequencySchedule = schedule,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * This uses the same object type as internalTransferSetupSucceededEvent; only the action and the
 * properties class differ. schedule and origin are nullable but have no defaults, so every caller
 * must pass them, even when the value is null.
 */
fun Events.Companion.internalTransferSetupSubmittedEvent(
    amount: Double,
    currency: String,
    destination: InternalTransferSetupSubmittedProperties.Destination,
    destinationManagementType: InternalTransferSetupSubmittedProperties.DestinationManagementType,
    flowType: InternalTransferSetupSubmittedProperties.FlowType,
    frequencyType: InternalTransferSetupSubmittedProperties.FrequencyType,
    source: InternalTransferSetupSubmittedProperties.Source,
    sourceManagementType: InternalTransferSetupSubmittedProperties.SourceManagementType,
    schedule: InternalTransferSetupSubmittedProperties.FrequencySchedule?,
    origin: InternalTransferSetupSubmittedProperties.Origin?
): com.velvomex.product.events.Event = Events(
    ObjectType.INTERNALTRANSFERSETUP,
    ActionType.SUBMITTED,
    Json.encodeToJsonElement(
        InternalTransferSetupSubmittedProperties(
            amount = amount,
            currency = currency,
            destination = destination,
            destinationManagementType = destinationManagementType,
            flowType = flowType,
            frequencyType = frequencyType,
            source = source,
            sourceManagementType = sourceManagementType,
            frequencySchedule = schedule,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * All three arguments are optional, so a call with no arguments still serializes a
 * UserSignupClickedProperties object rather than sending no properties.
 */
fun Events.Companion.userSignupClickedEvent(
    type: UserSignupClickedProperties.FlowType? = null,
    origin: UserSignupClickedProperties.Origin? = null,
    screen: UserSignupClickedProperties.Screen? = null
): com.velvomex.product.events.Event = Events(
    ObjectType.USERSIGNUP,
    ActionType.CLICKED,
    Json.encodeToJsonElement(
        UserSignupClickedProperties(
            flowType = type,
            origin = origin,
            screen = screen
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * This matches internalTransferSetupSubmittedEvent argument for argument and reports under the
 * same INTERNALTRANSFERSETUP object type. A field added to one properties class does not reach the
 * other on its own.
 */
fun Events.Companion.internalTransferSetupSucceededEvent(
    amount: Double,
    currency: String,
    destination: InternalTransferSetupSucceededProperties.Destination,
    destinationManagementType: InternalTransferSetupSucceededProperties.DestinationManagementType,
    flowType: InternalTransferSetupSucceededProperties.FlowType,
    frequencyType: InternalTransferSetupSucceededProperties.FrequencyType,
    source: InternalTransferSetupSucceededProperties.Source,
    sourceManagementType: InternalTransferSetupSucceededProperties.SourceManagementType,
    schedule: InternalTransferSetupSucceededProperties.FrequencySchedule?,
    origin: InternalTransferSetupSucceededProperties.Origin?
): com.velvomex.product.events.Event = Events(
    ObjectType.INTERNALTRANSFERSETUP,
    ActionType.SUCCEEDED,
    Json.encodeToJsonElement(
        InternalTransferSetupSucceededProperties(
            amount = amount,
            currency = currency,
            destination = destination,
            destinationManagementType = destinationManagementType,
            flowType = flowType,
            frequencyType = frequencyType,
            source = source,
            sourceManagementType = sourceManagementType,
            frequencySchedule = schedule,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * The key names and enum spellings in the payload come from the serializer of
 * PortfolioOverviewViewedProperties, not from this function.
 */
fun Events.Companion.portfolioOverviewViewedEvent(
    flowType: PortfolioOverviewViewedProperties.FlowType,
    origin: PortfolioOverviewViewedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.PORTFOLIOOVERVIEW,
    ActionType.VIEWED,
    Json.encodeToJsonElement(
        PortfolioOverviewViewedProperties(
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * This shares the CONFIRMPII object type with confirmPIIViewedEvent; apart from the properties
 * class, the action type is the only thing that separates the two.
 */
fun Events.Companion.confirmPIISubmittedEvent(
    flowType: ConfirmPIISubmittedProperties.FlowType,
    origin: ConfirmPIISubmittedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.CONFIRMPII,
    ActionType.SUBMITTED,
    Json.encodeToJsonElement(
        ConfirmPIISubmittedProperties(
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * securityTicker is a free String that is written into the payload as given. Nothing here checks
 * whether it is empty or what case it uses.
 */
fun Events.Companion.investmentDetailsClickedEvent(
    flowType: InvestmentDetailsClickedProperties.FlowType,
    investType: InvestmentDetailsClickedProperties.InvestType,
    origin: InvestmentDetailsClickedProperties.Origin,
    securityTicker: String
): com.velvomex.product.events.Event = Events(
    ObjectType.INVESTMENTDETAILS,
    ActionType.CLICKED,
    Json.encodeToJsonElement(
        InvestmentDetailsClickedProperties(
            flowType = flowType,
            investType = investType,
            origin = origin,
            securityTicker = securityTicker
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.portfolioSetupClickedEvent(
    flowType: PortfolioSetupClickedProperties.FlowType,
    managementType: PortfolioSetupClickedProperties.ManagementType,
    origin: PortfolioSetupClickedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.PORTFOLIOSETUP,
    ActionType.CLICKED,
    Json.encodeToJsonElement(
        PortfolioSetupClickedProperties(
            flowType = flowType,
            managementType = managementType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * No properties string is passed, so the third part of the triple is whatever Events supplies when
 * it is given none. The protocols are still attached as for every other event.
 */
fun Events.Companion.welcomeScreenViewedEvent(): com.velvomex.product.events.Event = Events(
    ObjectType.WELCOMESCREEN,
    ActionType.VIEWED
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.confirmPIIViewedEvent(
    flowType: ConfirmPIIViewedProperties.FlowType,
    origin: ConfirmPIIViewedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.CONFIRMPII,
    ActionType.VIEWED,
    Json.encodeToJsonElement(
        ConfirmPIIViewedProperties(
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * screen is a plain nullable String here, unlike the enum-typed screens of other events, so any
 * text, including an empty string, reaches the payload unchanged.
 */
fun Events.Companion.learnHomeClickedEvent(
    origin: LearnHomeClickedProperties.Origin,
    screen: String? = null
): com.velvomex.product.events.Event = Events(
    ObjectType.LEARNHOME,
    ActionType.CLICKED,
    Json.encodeToJsonElement(
        LearnHomeClickedProperties(
            origin = origin,
            screen = screen
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.portfolioSetupPrimerViewedEvent(
    flowType: PortfolioSetupPrimerViewedProperties.FlowType,
    origin: PortfolioSetupPrimerViewedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.PORTFOLIOSETUPPRIMER,
    ActionType.VIEWED,
    Json.encodeToJsonElement(
        PortfolioSetupPrimerViewedProperties(
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * origin is nullable with no default and must be passed explicitly, while errorType and flowType
 * are always required.
 */
fun Events.Companion.withdrawSetupFailedEvent(
    errorType: WithdrawSetupFailedProperties.ErrorType,
    flowType: WithdrawSetupFailedProperties.FlowType,
    origin: WithdrawSetupFailedProperties.Origin?
): com.velvomex.product.events.Event = Events(
    ObjectType.WITHDRAWSETUP,
    ActionType.FAILED,
    Json.encodeToJsonElement(
        WithdrawSetupFailedProperties(
            errorType = errorType,
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.contactStashSupportClickedEvent(
    contactType: ContactStashSupportClickedProperties.ContactType,
    origin: ContactStashSupportClickedProperties.Origin,
    screen: ContactStashSupportClickedProperties.Screen
): com.velvomex.product.events.Event = Events(
    ObjectType.CONTACTSTASHSUPPORT,
    ActionType.CLICKED,
    Json.encodeToJsonElement(
        ContactStashSupportClickedProperties(
            contactType = contactType,
            origin = origin,
            screen = screen
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.preferredPaymentMethodSubmittedEvent(
    externalAccountType: PreferredPaymentMethodSubmittedProperties.ExternalAccountType,
    flowType: PreferredPaymentMethodSubmittedProperties.FlowType,
    origin: PreferredPaymentMethodSubmittedProperties.Origin,
    screen: PreferredPaymentMethodSubmittedProperties.Screen
): com.velvomex.product.events.Event = Events(
    ObjectType.PREFERREDPAYMENTMETHOD,
    ActionType.SUBMITTED,
    Json.encodeToJsonElement(
        PreferredPaymentMethodSubmittedProperties(
            externalAccountType = externalAccountType,
            flowType = flowType,
            origin = origin,
            screen = screen
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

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
      obj = ObjectType.WITHDRAWSETUP,
      action = ActionType.SUBMITTED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.CONTACTSTASHSUPPORT,
      action = ActionType.VIEWED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.LOGIN,
      action = ActionType.CLICKED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.PRODUCTHIGHLIGHTSMODULE,
      action = ActionType.VIEWED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.WITHDRAWSETUP,
      action = ActionType.SUCCEEDED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.DEPOSITSETUP,
      action = ActionType.FAILED,
      properties = Json.encodeToJsonElement(props)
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
      externalaccountId = externalAccountId,
      flowType = flowType,
      origin = origin
  )
  // MICRODEPOSITCONFIRMATION has three builders here (CLICKED, FAILED, SUBMITTED), and each
  // encodes its own properties type.
  val (objectType, actionType, propertiesJson) = Events(
      obj = ObjectType.MICRODEPOSITCONFIRMATION,
      action = ActionType.CLICKED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.REACTIVATIONENTRY,
      action = ActionType.SUBMITTED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.MICRODEPOSITCONFIRMATION,
      action = ActionType.FAILED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.REACTIVATIONENTRY,
      action = ActionType.VIEWED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.DEPOSITSETUP,
      action = ActionType.SUBMITTED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.REACTIVATIONESIG,
      action = ActionType.SUBMITTED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.MICRODEPOSITCONFIRMATION,
      action = ActionType.SUBMITTED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.REACTIVATIONESIG,
      action = ActionType.VIEWED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.DEPOSITSETUP,
      action = ActionType.SUCCEEDED,
      properties = Json.encodeToJsonElement(props)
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
      obj = ObjectType.REFERRALHOME,
      action = ActionType.CLICKED,
      properties = Json.encodeToJsonElement(props)
  ).toTriple()
  return Event(objectType, actionType, propertiesJson, ProductV1Protocols.protocols)
}

/**
 * The only event here built without a properties payload; the Events constructor is given just the
 * object and action types.
 */
fun Events.Companion.microDepositConfirmationSucceeded(): Event {
    val data = Events(
        obj = ObjectType.MICRODEPOSITCONFIRMATION,
        action = ActionType.SUCCEEDED
    ).toTriple()
    // The three components of toTriple() are passed by position, so their order must match Event's
    // parameter order. Every builder in this file returns its Event this way.
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

/**
 * Only origin and screen are required; account_type and retirement_type default to null, so
 * callers may leave them out.
 */
fun Events.Companion.retirementHomeClicked(
    origin: RetirementHomeClickedProperties.Origin,
    screen: RetirementHomeClickedProperties.Screen,
    account_type: RetirementHomeClickedProperties.AccountType? = null,
    retirement_type: RetirementHomeClickedProperties.RetirementType? = null
): Event {
    val properties = RetirementHomeClickedProperties(
        origin = origin,
        screen = screen,
        accountType = account_type,
        retirementType = retirement_type
    )
    val data = Events(
        obj = ObjectType.RETIREMENTHOME,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

fun Events.Companion.diversificationAnalysisClicked(
    origin: DiversificationAnalysisClickedProperties.Origin,
    screen: DiversificationAnalysisClickedProperties.Screen
): Event {
    val properties = DiversificationAnalysisClickedProperties(
        origin = origin,
        screen = screen
    )
    val data = Events(
        obj = ObjectType.DIVERSIFICATIONANALYSIS,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

fun Events.Companion.microDepositConfirmationViewed(
    flow_type: MicroDepositConfirmationViewedProperties.FlowType? = null,
    origin: MicroDepositConfirmationViewedProperties.Origin? = null
): Event {
    val properties = MicroDepositConfirmationViewedProperties(
        flowType = flow_type,
        origin = origin
    )
    // Shares ObjectType.MICRODEPOSITCONFIRMATION with microDepositConfirmationSucceeded; the two
    // events differ only by action type and by this payload.
    val data = Events(
        obj = ObjectType.MICRODEPOSITCONFIRMATION,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

fun Events.Companion.externalAccountLinkClicked(
    screen: ExternalAccountLinkClickedProperties.Screen,
    connection_type: ExternalAccountLinkClickedProperties.ExternalAccountConnectionType? = null,
    external_account_type: ExternalAccountLinkClickedProperties.ExternalAccountType? = null,
    flow_type: ExternalAccountLinkClickedProperties.FlowType? = null,
    origin: ExternalAccountLinkClickedProperties.Origin? = null
): Event {
    val properties = ExternalAccountLinkClickedProperties(
        screen = screen,
        connectionType = connection_type,
        external_account_type = external_account_type,
        flowType = flow_type,
        origin = origin
    )
    val data = Events(
        obj = ObjectType.EXTERNALACCOUNTLINK,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

/**
 * flow_type is nullable but has no default, so every caller must pass it, even when the value is
 * null.
 */
fun Events.Companion.ssnEntryViewed(
    origin: SSNEntryViewedProperties.Origin,
    flow_type: SSNEntryViewedProperties.FlowType?
): Event {
    val properties = SSNEntryViewedProperties(
        origin = origin,
        flowType = flow_type
    )
    val data = Events(
        obj = ObjectType.SSNENTRY,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

/**
 * Six enum fields are required; source is the only free-form String and the only optional field.
 */
fun Events.Companion.moneyMovementClicked(
    destination: MoneyMovementClickedProperties.Destination,
    destination_management_type: MoneyMovementClickedProperties.DestinationManagementType,
    flow_type: MoneyMovementClickedProperties.FlowType,
    frequency_type: MoneyMovementClickedProperties.FrequencyType,
    origin: MoneyMovementClickedProperties.Origin,
    screen: MoneyMovementClickedProperties.Screen,
    source: String? = null
): Event {
    val properties = MoneyMovementClickedProperties(
        destination = destination,
        destinationManagementType = destination_management_type,
        flowType = flow_type,
        frequencyType = frequency_type,
        origin = origin,
        screen = screen,
        source = source
    )
    val data = Events(
        obj = ObjectType.MONEYMOVEMENT,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

/**
 * All parameters default to null, so ssnFailed() with no arguments is a valid call that sends a
 * payload of nulls.
 */
fun Events.Companion.ssnFailed(
    source: String? = null,
    error_type: SSNFailedProperties.ErrorType? = null,
    flow_type: SSNFailedProperties.FlowType? = null,
    origin: SSNFailedProperties.Origin? = null,
    reason: SSNFailedProperties.Reason? = null
): Event {
    val properties = SSNFailedProperties(
        source = source,
        errorType = error_type,
        flowType = flow_type,
        origin = origin,
        reason = reason
    )
    // ObjectType.SSN is shared with ssnSubmitted and ssnSucceeded. Only the action type tells
    // these events apart.
    val data = Events(
        obj = ObjectType.SSN,
        action = ActionType.FAILED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

fun Events.Companion.externalAccountLinkPrimerClicked(
    flow_type: ExternalAccountLinkPrimerClickedProperties.FlowType,
    origin: ExternalAccountLinkPrimerClickedProperties.Origin
): Event {
    val properties = ExternalAccountLinkPrimerClickedProperties(
        flowType = flow_type,
        origin = origin
    )
    val data = Events(
        obj = ObjectType.EXTERNALACCOUNTLINKPRIMER,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

fun Events.Companion.externalAccountLinkSetupFailed(
    error_type: ExternalAccountLinkSetupFailedProperties.ErrorType,
    external_account_connection_type: ExternalAccountLinkSetupFailedProperties.ExternalAccountConnectionType? = null,
    external_account_provider: ExternalAccountLinkSetupFailedProperties.ExternalAccountProvider? = null,
    external_account_type: ExternalAccountLinkSetupFailedProperties.ExternalAccountType? = null,
    flow_type: ExternalAccountLinkSetupFailedProperties.FlowType? = null,
    origin: ExternalAccountLinkSetupFailedProperties.Origin? = null
): Event {
    val properties = ExternalAccountLinkSetupFailedProperties(
        errorType = error_type,
        externalAccountConnectionType = external_account_connection_type,
        externalAccountProvider = external_account_provider,
        externalAccountType = external_account_type,
        flowType = flow_type,
        origin = origin
    )
    // Shares ObjectType.EXTERNALACCOUNTLINKSETUP with externalAccountLinkSetupSubmitted; FAILED
    // versus SUBMITTED separates them.
    val data = Events(
        obj = ObjectType.EXTERNALACCOUNTLINKSETUP,
        action = ActionType.FAILED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

/**
 * amount is passed through as a Double with no rounding or range check. For example, 10.1 is
 * written as the JSON number 10.1. The default Json instance rejects NaN and infinite values, so
 * encoding then throws instead of returning an Event. currency is likewise sent as given.
 */
fun Events.Companion.moneyMovementConfirmationViewed(
    amount: Double,
    currency: String,
    destination: MoneyMovementConfirmationViewedProperties.Destination,
    flow_type: MoneyMovementConfirmationViewedProperties.FlowType,
    source: MoneyMovementConfirmationViewedProperties.Source,
    destination_management_type: MoneyMovementConfirmationViewedProperties.DestinationManagementType?,
    origin: MoneyMovementConfirmationViewedProperties.Origin?,
    source_management_type: MoneyMovementConfirmationViewedProperties.SourceManagementType?
): Event {
    val properties = MoneyMovementConfirmationViewedProperties(
        amount = amount,
        currency = currency,
        destination = destination,
        flowType = flow_type,
        source = source,
        destinationManagementType = destination_management_type,
        origin = origin,
        sourceManagementType = source_management_type
    )
    val data = Events(
        obj = ObjectType.MONEYMOVEMENTCONFIRMATION,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

fun Events.Companion.ssnSubmitted(
    origin: SSNSubmittedProperties.Origin,
    flow_type: SSNSubmittedProperties.FlowType?
): Event {
    val properties = SSNSubmittedProperties(
        origin = origin,
        flowType = flow_type
    )
    val data = Events(
        obj = ObjectType.SSN,
        action = ActionType.SUBMITTED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

/**
 * origin is nullable without a default, so callers must still pass it.
 */
fun Events.Companion.moneyMovementDestinationViewed(
    flow_type: MoneyMovementDestinationViewedProperties.FlowType,
    origin: MoneyMovementDestinationViewedProperties.Origin?
): Event {
    val properties = MoneyMovementDestinationViewedProperties(
        flowType = flow_type,
        origin = origin
    )
    val data = Events(
        obj = ObjectType.MONEYMOVEMENTDESTINATION,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

fun Events.Companion.ssnSucceeded(
    origin: SSNSucceededProperties.Origin
): Event {
    // Unlike ssnEntryViewed and ssnSubmitted, this payload carries only origin and no flow_type.
    val properties = SSNSucceededProperties(
        origin = origin
    )
    val data = Events(
        obj = ObjectType.SSN,
        action = ActionType.SUCCEEDED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

/**
 * Only external_account_type is non-null. The other five parameters are nullable without defaults,
 * so a call must supply all six arguments.
 */
fun Events.Companion.externalAccountLinkSetupSubmitted(
    external_account_type: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountType,
    connection_type: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountConnectionType?,
    provider: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountProvider?,
    source: String?,
    flow_type: ExternalAccountLinkSetupSubmittedProperties.FlowType?,
    origin: ExternalAccountLinkSetupSubmittedProperties.Origin?
): Event {
    // The parameter is named provider and the connection field connection_type here, while the
    // setup-failed event uses external_account_provider and external_account_connection_type for
    // similar values.
    val properties = ExternalAccountLinkSetupSubmittedProperties(
        externalAccountType = external_account_type,
        externalAccountConnectionType = connection_type,
        externalAccountProvider = provider,
        source = source,
        flowType = flow_type,
        origin = origin
    )
    val data = Events(
        obj = ObjectType.EXTERNALACCOUNTLINKSETUP,
        action = ActionType.SUBMITTED,
        properties = Json.encodeToJsonElement(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        ProductV1Protocols.protocols
    )

}

// Analytics event builders: each one serializes its typed properties to JSON and wraps them,
// with the object type and action, into an Event carrying the v1 protocols.
public fun Events.Companion.buildMoneyMovementLimitsClickedEvent(
    amount: Double,
    currency: String,
    destination: MoneyMovementLimitsClickedProperties.Destination,
    screen: MoneyMovementLimitsClickedProperties.Screen,
    source: MoneyMovementLimitsClickedProperties.Source,
    destinationManagementType: MoneyMovementLimitsClickedProperties.DestinationManagementType?,
    flowType: MoneyMovementLimitsClickedProperties.FlowType?,
    origin: MoneyMovementLimitsClickedProperties.Origin?,
    sourceManagementType: MoneyMovementLimitsClickedProperties.SourceManagementType?,
): Event {
    // The amount is encoded by the default Json instance, which rejects non-finite doubles. A NaN
    // or infinite amount makes encodeToJsonElement throw rather than produce an event.
    val properties = MoneyMovementLimitsClickedProperties(
        amount = amount,
        currency = currency,
        destination = destination,
        screen = screen,
        source = source,
        destinationManagementType = destinationManagementType,
        flowType = flowType,
        origin = origin,
        sourceManagementType = sourceManagementType,
    )
    // The three names bind by position from toTriple, not by name. Reordering them would silently
    // send the metric as the event name or the properties as the metric. encodeToJsonElement picks
    // its serializer from the static type of properties, so that class needs a serializer. The
    // default Json instance leaves out any property equal to its declared default but writes other
    // nulls as explicit JSON null. Whether a null argument shows up as null or is missing
    // therefore depends on how the properties class declares it.
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.MONEYMOVEMENTLIMITS,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    // Every builder in this file attaches the same ProductV1Protocols.protocols, so changing that
    // value changes the protocols of all these events at once.
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * This builder shares MONEYMOVEMENTLIMITS with the clicked builder above. It takes no screen, so
 * only the VIEWED action and the smaller property set separate the two events.
 */
public fun Events.Companion.buildMoneyMovementLimitsViewedEvent(
    amount: Double,
    currency: String,
    destination: MoneyMovementLimitsViewedProperties.Destination,
    source: MoneyMovementLimitsViewedProperties.Source,
    destinationManagementType: MoneyMovementLimitsViewedProperties.DestinationManagementType?,
    flowType: MoneyMovementLimitsViewedProperties.FlowType?,
    origin: MoneyMovementLimitsViewedProperties.Origin?,
    sourceManagementType: MoneyMovementLimitsViewedProperties.SourceManagementType?,
): Event {
    val properties = MoneyMovementLimitsViewedProperties(
        amount = amount,
        currency = currency,
        destination = destination,
        source = source,
        destinationManagementType = destinationManagementType,
        flowType = flowType,
        origin = origin,
        sourceManagementType = sourceManagementType,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.MONEYMOVEMENTLIMITS,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * Five arguments are required and six may be null. Callers must still pass the nullable ones,
 * since none has a default.
 */
public fun Events.Companion.buildMoneyMovementResultsViewedEvent(
    amount: Double,
    currency: String,
    destination: MoneyMovementResultsViewedProperties.Destination,
    frequencyType: MoneyMovementResultsViewedProperties.FrequencyType,
    result: MoneyMovementResultsViewedProperties.Result,
    source: MoneyMovementResultsViewedProperties.Source,
    destinationManagementType: MoneyMovementResultsViewedProperties.DestinationManagementType?,
    flowType: MoneyMovementResultsViewedProperties.FlowType?,
    frequencySchedule: MoneyMovementResultsViewedProperties.FrequencySchedule?,
    origin: MoneyMovementResultsViewedProperties.Origin?,
    sourceManagementType: MoneyMovementResultsViewedProperties.SourceManagementType?,
): Event {
    // The same finite-amount rule applies here. frequencyType and result are required, while
    // frequencySchedule may be null.
    val properties = MoneyMovementResultsViewedProperties(
        amount = amount,
        currency = currency,
        destination = destination,
        frequencyType = frequencyType,
        result = result,
        source = source,
        destinationManagementType = destinationManagementType,
        flowType = flowType,
        frequencySchedule = frequencySchedule,
        origin = origin,
        sourceManagementType = sourceManagementType,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.MONEYMOVEMENTRESULTS,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * Only this builder and the two external-account link setup builders give their nullable arguments
 * a default of null. Every other builder here makes callers pass each nullable argument
 * explicitly, even when it is null.
 */
public fun Events.Companion.buildMoneyMovementSetupViewedEvent(
    amount: Double,
    currency: String,
    flowType: MoneyMovementSetupViewedProperties.FlowType,
    frequencyType: MoneyMovementSetupViewedProperties.FrequencyType,
    destination: MoneyMovementSetupViewedProperties.Destination? = null,
    destinationManagementType:
        MoneyMovementSetupViewedProperties.DestinationManagementType? = null,
    frequencySchedule: MoneyMovementSetupViewedProperties.FrequencySchedule? = null,
    origin: MoneyMovementSetupViewedProperties.Origin? = null,
    source: MoneyMovementSetupViewedProperties.Source? = null,
    sourceManagementType: MoneyMovementSetupViewedProperties.SourceManagementType? = null,
): Event {
    // Only amount, currency, flowType and frequencyType are required. Destination and source may
    // both be null here, unlike in the other money-movement builders.
    val properties = MoneyMovementSetupViewedProperties(
        amount = amount,
        currency = currency,
        flowType = flowType,
        frequencyType = frequencyType,
        destination = destination,
        destinationManagementType = destinationManagementType,
        frequencySchedule = frequencySchedule,
        origin = origin,
        source = source,
        sourceManagementType = sourceManagementType,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.MONEYMOVEMENTSETUP,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * This event carries no amount or currency. The nullable origin must still be passed explicitly.
 */
public fun Events.Companion.buildMoneyMovementSourceViewedEvent(
    flowType: MoneyMovementSourceViewedProperties.FlowType,
    origin: MoneyMovementSourceViewedProperties.Origin?,
): Event {
    val properties = MoneyMovementSourceViewedProperties(
        flowType = flowType,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.MONEYMOVEMENTSOURCE,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * screen is a plain string here and is encoded exactly as given, including when it is empty.
 */
public fun Events.Companion.buildSearchEntryClickedEvent(
    screen: String,
    origin: SearchEntryClickedProperties.Origin?,
): Event {
    val properties = SearchEntryClickedProperties(
        screen = screen,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.SEARCHENTRY,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * The screen and securityTicker strings are passed through unchecked. An empty ticker is still
 * encoded as a JSON string.
 */
public fun Events.Companion.buildSearchResultClickedEvent(
    screen: String,
    securityTicker: String,
    origin: SearchResultClickedProperties.Origin?,
): Event {
    val properties = SearchResultClickedProperties(
        screen = screen,
        securityTicker = securityTicker,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.SEARCHRESULT,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * Unlike the search builders, screen is a typed value here, and every argument is required and
 * non-null.
 */
public fun Events.Companion.buildSecurityDetailsClickedEvent(
    origin: SecurityDetailsClickedProperties.Origin,
    screen: SecurityDetailsClickedProperties.Screen,
    securityTicker: String,
): Event {
    val properties = SecurityDetailsClickedProperties(
        origin = origin,
        screen = screen,
        securityTicker = securityTicker,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.SECURITYDETAILS,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * All four arguments are required and non-null, so no property of this event is ever null.
 */
public fun Events.Companion.buildSmartDepositClickedEvent(
    accountType: SmartDepositClickedProperties.AccountType,
    managementType: SmartDepositClickedProperties.ManagementType,
    origin: SmartDepositClickedProperties.Origin,
    screen: SmartDepositClickedProperties.Screen,
): Event {
    val properties = SmartDepositClickedProperties(
        accountType = accountType,
        managementType = managementType,
        origin = origin,
        screen = screen,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.SMARTDEPOSIT,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * Both arguments are non-null, so flowType and origin are always present in the encoded
 * properties.
 */
public fun Events.Companion.buildSmartMixInfoClickedEvent(
    flowType: SmartMixInfoClickedProperties.FlowType,
    origin: SmartMixInfoClickedProperties.Origin,
): Event {
    val properties = SmartMixInfoClickedProperties(
        flowType = flowType,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.SMARTMIXINFO,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * Both origin and screen are required and non-null.
 */
public fun Events.Companion.buildSpecialOffersClickedEvent(
    origin: SpecialOffersClickedProperties.Origin,
    screen: SpecialOffersClickedProperties.Screen,
): Event {
    val properties = SpecialOffersClickedProperties(
        origin = origin,
        screen = screen,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.SPECIALOFFERS,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * Every argument defaults to null, so a call with no arguments still yields an event, with every
 * property null. This builder shares EXTERNALACCOUNTLINKSETUP with the viewed builder below, and
 * only the SUCCEEDED action tells the two apart.
 */
public fun Events.Companion.buildExternalAccountLinkSetupSucceededEvent(
    externalAccountConnectionType:
        ExternalAccountLinkSetupSucceededProperties.ExternalAccountConnectionType? = null,
    externalAccountProvider:
        ExternalAccountLinkSetupSucceededProperties.ExternalAccountProvider? = null,
    externalAccountType: ExternalAccountLinkSetupSucceededProperties.ExternalAccountType? = null,
    flowType: ExternalAccountLinkSetupSucceededProperties.FlowType? = null,
    origin: ExternalAccountLinkSetupSucceededProperties.Origin? = null,
): Event {
    val properties = ExternalAccountLinkSetupSucceededProperties(
        externalAccountConnectionType = externalAccountConnectionType,
        externalAccountProvider = externalAccountProvider,
        externalAccountType = externalAccountType,
        flowType = flowType,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.EXTERNALACCOUNTLINKSETUP,
        action = ActionType.SUCCEEDED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * Unlike the succeeded event, externalAccountType is required and non-null here. The remaining
 * arguments are optional.
 */
public fun Events.Companion.buildExternalAccountLinkSetupViewedEvent(
    externalAccountType: ExternalAccountLinkSetupViewedProperties.ExternalAccountType,
    externalAccountConnectionType:
        ExternalAccountLinkSetupViewedProperties.ExternalAccountConnectionType? = null,
    externalAccountProvider: ExternalAccountLinkSetupViewedProperties.ExternalAccountProvider? =
        null,
    flowType: ExternalAccountLinkSetupViewedProperties.FlowType? = null,
    origin: ExternalAccountLinkSetupViewedProperties.Origin? = null,
): Event {
    val properties = ExternalAccountLinkSetupViewedProperties(
        externalAccountType = externalAccountType,
        externalAccountConnectionType = externalAccountConnectionType,
        externalAccountProvider = externalAccountProvider,
        flowType = flowType,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.EXTERNALACCOUNTLINKSETUP,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * Every argument is nullable but none has a default, so callers must name all six. accountName is
 * a free-form string encoded as given.
 */
public fun Events.Companion.buildExternalAccountLinkStartClickedEvent(
    externalAccountConnectionType:
        ExternalAccountLinkStartClickedProperties.ExternalAccountConnectionType?,
    externalAccountType: ExternalAccountLinkStartClickedProperties.ExternalAccountType?,
    flowType: ExternalAccountLinkStartClickedProperties.FlowType?,
    origin: ExternalAccountLinkStartClickedProperties.Origin?,
    screen: ExternalAccountLinkStartClickedProperties.Screen?,
    accountName: String?,
): Event {
    val properties = ExternalAccountLinkStartClickedProperties(
        externalAccountConnectionType = externalAccountConnectionType,
        externalAccountType = externalAccountType,
        flowType = flowType,
        origin = origin,
        screen = screen,
        accountName = accountName,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        obj = ObjectType.EXTERNALACCOUNTLINKSTART,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        name = eventName,
        metric = eventMetric,
        properties = eventProperties,
        context = ProductV1Protocols.protocols,
    )
}

/**
 * Every builder here has the same shape. It pairs a fixed object and action type with the
 * JSON-encoded properties, splits the result with toTriple, and adds eventContext(), which is
 * called again for each event built. Properties are encoded with the default Json instance, so its
 * settings decide how null fields appear. plm may be left out and defaults to null.
 */
public fun Events.Companion.buildMyGoalsClickedEvent(
    origin: MyGoalsClickedProperties.Origin,
    plm: String? = null,
): Event = Events(
    ObjectType.MYGOALS,
    ActionType.CLICKED,
    Json.encodeToJsonElement(MyGoalsClickedProperties(origin, plm)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildStashWorksClickedEvent(
    origin: StashWorksClickedProperties.Origin,
): Event = Events(
    ObjectType.STASHWORKS,
    ActionType.CLICKED,
    Json.encodeToJsonElement(StashWorksClickedProperties(origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * origin is nullable but has no default, so every caller states it, null included.
 */
public fun Events.Companion.buildStateZeroViewedEvent(
    flowType: StateZeroViewedProperties.FlowType,
    origin: StateZeroViewedProperties.Origin?,
): Event = Events(
    ObjectType.STATEZERO,
    ActionType.VIEWED,
    Json.encodeToJsonElement(StateZeroViewedProperties(flowType, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Shares ObjectType.ACCOUNTAGREEMENT with buildAccountAgreementViewedEvent, and only the action
 * differs. The parameter named type carries a FlowType. Both values are nullable with no default,
 * so callers must pass null explicitly.
 */
public fun Events.Companion.buildAccountAgreementSubmittedEvent(
    type: AccountAgreementSubmittedProperties.FlowType?,
    origin: AccountAgreementSubmittedProperties.Origin?,
): Event = Events(
    ObjectType.ACCOUNTAGREEMENT,
    ActionType.SUBMITTED,
    Json.encodeToJsonElement(AccountAgreementSubmittedProperties(type, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * All four values default to null, so a bare call builds the event with every property null. type
 * is a FlowType.
 */
public fun Events.Companion.buildExternalAccountLinkStartViewedEvent(
    externalAccountType: ExternalAccountLinkStartViewedProperties.ExternalAccountType? = null,
    type: ExternalAccountLinkStartViewedProperties.FlowType? = null,
    origin: ExternalAccountLinkStartViewedProperties.Origin? = null,
    screen: ExternalAccountLinkStartViewedProperties.Screen? = null,
): Event = Events(
    ObjectType.EXTERNALACCOUNTLINKSTART,
    ActionType.VIEWED,
    Json.encodeToJsonElement(ExternalAccountLinkStartViewedProperties(externalAccountType, type, origin, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildMyGoalsModuleViewedEvent(
    flowType: MyGoalsModuleViewedProperties.FlowType,
    origin: MyGoalsModuleViewedProperties.Origin,
    screen: MyGoalsModuleViewedProperties.Screen,
): Event = Events(
    ObjectType.MYGOALSMODULE,
    ActionType.VIEWED,
    Json.encodeToJsonElement(MyGoalsModuleViewedProperties(flowType, origin, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildStockBackHomeClickedEvent(
    origin: StockBackHomeClickedProperties.Origin,
    screen: StockBackHomeClickedProperties.Screen,
): Event = Events(
    ObjectType.STOCKBACKHOME,
    ActionType.CLICKED,
    Json.encodeToJsonElement(StockBackHomeClickedProperties(origin, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Same object type as the submitted event above. type is a FlowType, and both values must be
 * given, even when null.
 */
public fun Events.Companion.buildAccountAgreementViewedEvent(
    type: AccountAgreementViewedProperties.FlowType?,
    origin: AccountAgreementViewedProperties.Origin?,
): Event = Events(
    ObjectType.ACCOUNTAGREEMENT,
    ActionType.VIEWED,
    Json.encodeToJsonElement(AccountAgreementViewedProperties(type, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * plm defaults to null, as in buildMyGoalsClickedEvent.
 */
public fun Events.Companion.buildMyStashClickedEvent(
    origin: MyStashClickedProperties.Origin,
    plm: String? = null,
): Event = Events(
    ObjectType.MYSTASH,
    ActionType.CLICKED,
    Json.encodeToJsonElement(MyStashClickedProperties(origin, plm)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * The properties constructor is called by position, so this argument order must match its
 * parameter order. planPriceAmount and discount both hold Double values, and a misordered Double
 * could still compile. Only billingFrequency, origin, planPriceAmount and planPriceCurrency are
 * required; the rest default to null.
 */
public fun Events.Companion.buildSubscriptionBillingFrequencySubmittedEvent(
    billingFrequency: SubscriptionBillingFrequencySubmittedProperties.BillingFrequency,
    origin: SubscriptionBillingFrequencySubmittedProperties.Origin,
    planPriceAmount: Double,
    planPriceCurrency: String,
    discount: Double? = null,
    pageVersion: SubscriptionBillingFrequencySubmittedProperties.PageVersion? = null,
    plan: SubscriptionBillingFrequencySubmittedProperties.TierPlan? = null,
): Event = Events(
    ObjectType.SUBSCRIPTIONBILLINGFREQUENCY,
    ActionType.SUBMITTED,
    Json.encodeToJsonElement(
        SubscriptionBillingFrequencySubmittedProperties(
            billingFrequency,
            origin,
            planPriceAmount,
            planPriceCurrency,
            discount,
            pageVersion,
            plan,
        ),
    ),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildAccountOpenClickedEvent(
    accountBehavior: AccountOpenClickedProperties.AccountBehavior,
    accountType: AccountOpenClickedProperties.AccountType,
    screen: AccountOpenClickedProperties.Screen,
): Event = Events(
    ObjectType.ACCOUNTOPEN,
    ActionType.CLICKED,
    Json.encodeToJsonElement(AccountOpenClickedProperties(accountBehavior, accountType, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Both values default to null. type is a FlowType.
 */
public fun Events.Companion.buildExternalAccountLinkViewedEvent(
    type: ExternalAccountLinkViewedProperties.FlowType? = null,
    origin: ExternalAccountLinkViewedProperties.Origin? = null,
): Event = Events(
    ObjectType.EXTERNALACCOUNTLINK,
    ActionType.VIEWED,
    Json.encodeToJsonElement(ExternalAccountLinkViewedProperties(type, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Here type is an AccountType, not a flow type. It has no default, so null must be passed
 * explicitly. Values reach the properties constructor in this parameter order, with type last.
 */
public fun Events.Companion.buildAccountSetupClickedEvent(
    flowType: AccountSetupClickedProperties.FlowType,
    managementType: AccountSetupClickedProperties.ManagementType,
    origin: AccountSetupClickedProperties.Origin,
    screen: AccountSetupClickedProperties.Screen,
    type: AccountSetupClickedProperties.AccountType?,
): Event = Events(
    ObjectType.ACCOUNTSETUP,
    ActionType.CLICKED,
    Json.encodeToJsonElement(AccountSetupClickedProperties(flowType, managementType, origin, screen, type)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildMyStashHomeAccountsSummaryViewedEvent(
    fundedType: MyStashHomeAccountsSummaryViewedProperties.FundedType,
): Event = Events(
    ObjectType.MYSTASHHOMEACCOUNTSSUMMARY,
    ActionType.VIEWED,
    Json.encodeToJsonElement(MyStashHomeAccountsSummaryViewedProperties(fundedType)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Shares ObjectType.SUBSCRIPTIONBILLINGFREQUENCY with the submitted builder, but only origin is
 * required here.
 */
public fun Events.Companion.buildSubscriptionBillingFrequencyViewedEvent(
    origin: SubscriptionBillingFrequencyViewedProperties.Origin,
    pageVersion: SubscriptionBillingFrequencyViewedProperties.PageVersion? = null,
): Event = Events(
    ObjectType.SUBSCRIPTIONBILLINGFREQUENCY,
    ActionType.VIEWED,
    Json.encodeToJsonElement(SubscriptionBillingFrequencyViewedProperties(origin, pageVersion)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Both values default to null. type is a FlowType.
 */
public fun Events.Companion.buildAdvisoryEsigSubmittedEvent(
    type: AdvisoryEsigSubmittedProperties.FlowType? = null,
    origin: AdvisoryEsigSubmittedProperties.Origin? = null,
): Event = Events(
    ObjectType.ADVISORYESIG,
    ActionType.SUBMITTED,
    Json.encodeToJsonElement(AdvisoryEsigSubmittedProperties(type, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildGoalCreateCancelClickedEvent(
    flowType: GoalCreateCancelClickedProperties.FlowType,
    goalType: GoalCreateCancelClickedProperties.GoalType,
    screen: GoalCreateCancelClickedProperties.Screen,
): Event = Events(
    ObjectType.GOALCREATECANCEL,
    ActionType.CLICKED,
    Json.encodeToJsonElement(GoalCreateCancelClickedProperties(flowType, goalType, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

// Builders for product v1 analytics events.

fun Events.Companion.myStashHomeClickedEvent(
    origin: MyStashHomeClickedProperties.Origin,
    screen: MyStashHomeClickedProperties.Screen
): Event {
    // Every builder in this file follows the same three steps: build the protocol Events, split it
    // with toTriple, then wrap the parts in an Event tagged with ProductV1Protocols.protocols.
    // Changing that shared protocols value changes every event built here.
    val protocolEvent = Events(
        obj = ObjectType.MYSTASHHOME,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(MyStashHomeClickedProperties(origin = origin, screen = screen))
    )

    // Destructuring is positional: toTriple's values arrive in the order name, object type,
    // properties. Renaming these locals changes nothing, but reordering them would send the wrong
    // value into each Event field.
    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

/**
 * The goal-creation builders each take a FlowType and GoalType nested in their own properties
 * class. These are separate types, so a value from one builder's class cannot be passed to
 * another.
 */
fun Events.Companion.goalCreateNameClickedEvent(
    flowType: GoalCreateNameClickedProperties.FlowType,
    goalType: GoalCreateNameClickedProperties.GoalType
): Event {
    val protocolEvent = Events(
        obj = ObjectType.GOALCREATENAME,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(GoalCreateNameClickedProperties(flowType = flowType, goalType = goalType))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.myStashHomeEligibleAccountsViewedEvent(): Event {
    // No properties are passed here, so whatever properties toTriple yields are what Events
    // produces when none are given.
    val protocolEvent = Events(
        obj = ObjectType.MYSTASHHOMEELIGIBLEACCOUNTS,
        action = ActionType.VIEWED
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

/**
 * This is SUBSCRIPTIONCANCEL, which is a separate object type from SUBSCRIPTIONCANCELCONTINUE used
 * by subscriptionCancelContinueClickedEvent. Events from the two builders do not share an object
 * type.
 */
fun Events.Companion.subscriptionCancelClickedEvent(
    screen: SubscriptionCancelClickedProperties.Screen
): Event {
    val protocolEvent = Events(
        obj = ObjectType.SUBSCRIPTIONCANCEL,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(SubscriptionCancelClickedProperties(screen = screen))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

/**
 * Both arguments default to null, so callers may omit either one. How a null field appears in the
 * JSON depends on the default Json configuration and on AdvisoryEsigViewedProperties.
 */
fun Events.Companion.advisoryEsigViewedEvent(
    type: AdvisoryEsigViewedProperties.FlowType? = null,
    origin: AdvisoryEsigViewedProperties.Origin? = null
): Event {
    val protocolEvent = Events(
        obj = ObjectType.ADVISORYESIG,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(AdvisoryEsigViewedProperties(flowType = type, origin = origin))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.goalCreateNameEntryViewedEvent(
    flowType: GoalCreateNameEntryViewedProperties.FlowType,
    goalType: GoalCreateNameEntryViewedProperties.GoalType
): Event {
    val protocolEvent = Events(
        obj = ObjectType.GOALCREATENAMEENTRY,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(GoalCreateNameEntryViewedProperties(flowType = flowType, goalType = goalType))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.myStashHomeViewedEvent(): Event {
    // MYSTASHHOME is also the object type of myStashHomeClickedEvent. The two events differ only
    // in ActionType, so that field must stay distinct between them.
    val protocolEvent = Events(
        obj = ObjectType.MYSTASHHOME,
        action = ActionType.VIEWED
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.subscriptionCancelContinueClickedEvent(
    flowType: SubscriptionCancelContinueClickedProperties.FlowType,
    origin: SubscriptionCancelContinueClickedProperties.Origin,
    screen: SubscriptionCancelContinueClickedProperties.Screen
): Event {
    val protocolEvent = Events(
        obj = ObjectType.SUBSCRIPTIONCANCELCONTINUE,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(SubscriptionCancelContinueClickedProperties(
            flowType = flowType,
            origin = origin,
            screen = screen
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.goalCreateStartClickedEvent(
    flowType: GoalCreateStartClickedProperties.FlowType,
    origin: GoalCreateStartClickedProperties.Origin,
    screen: GoalCreateStartClickedProperties.Screen
): Event {
    val protocolEvent = Events(
        obj = ObjectType.GOALCREATESTART,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(GoalCreateStartClickedProperties(
            flowType = flowType,
            origin = origin,
            screen = screen
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.myStashModuleInfoClickedEvent(
    origin: MyStashModuleInfoClickedProperties.Origin
): Event {
    val protocolEvent = Events(
        obj = ObjectType.MYSTASHMODULEINFO,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(MyStashModuleInfoClickedProperties(origin = origin))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.subscriptionDetailsClickedEvent(
    origin: SubscriptionDetailsClickedProperties.Origin,
    screen: SubscriptionDetailsClickedProperties.Screen
): Event {
    val protocolEvent = Events(
        obj = ObjectType.SUBSCRIPTIONDETAILS,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(SubscriptionDetailsClickedProperties(
            origin = origin,
            screen = screen
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

/**
 * origin is typed, but flowType and focus are optional free strings, so nothing in this builder
 * limits which values reach the event.
 */
fun Events.Companion.aiChatEntryPointClickedEvent(
    origin: AiChatEntryPointClickedProperties.Origin,
    flowType: String? = null,
    focus: String? = null
): Event {
    val protocolEvent = Events(
        obj = ObjectType.AICHATENTRYPOINT,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(AiChatEntryPointClickedProperties(
            origin = origin,
            flowType = flowType,
            focus = focus
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.goalCreateTargetsViewedEvent(
    flowType: GoalCreateTargetsViewedProperties.FlowType,
    goalType: GoalCreateTargetsViewedProperties.GoalType
): Event {
    val protocolEvent = Events(
        obj = ObjectType.GOALCREATETARGETS,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(GoalCreateTargetsViewedProperties(
            flowType = flowType,
            goalType = goalType
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

/**
 * All three arguments are required and typed, so every MYSTASHMODULE view carries an account type,
 * a management type and an origin.
 */
fun Events.Companion.myStashModuleViewedEvent(
    accountType: MyStashModuleViewedProperties.AccountType,
    managementType: MyStashModuleViewedProperties.ManagementType,
    origin: MyStashModuleViewedProperties.Origin
): Event {
    val protocolEvent = Events(
        obj = ObjectType.MYSTASHMODULE,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(MyStashModuleViewedProperties(
            accountType = accountType,
            managementType = managementType,
            origin = origin
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.subscriptionDetailsViewedEvent(
    origin: SubscriptionDetailsViewedProperties.Origin
): Event {
    // This shares SUBSCRIPTIONDETAILS with subscriptionDetailsClickedEvent. Only VIEWED versus
    // CLICKED and the property set tell the two apart.
    val protocolEvent = Events(
        obj = ObjectType.SUBSCRIPTIONDETAILS,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(SubscriptionDetailsViewedProperties(
            origin = origin
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

/**
 * Every argument is required, so a delete click always records the goal's horizon and type along
 * with its origin.
 */
fun Events.Companion.goalDetailDeleteClickedEvent(
    goalHorizon: GoalDetailDeleteClickedProperties.GoalHorizon,
    goalType: GoalDetailDeleteClickedProperties.GoalType,
    origin: GoalDetailDeleteClickedProperties.Origin
): Event {
    val protocolEvent = Events(
        obj = ObjectType.GOALDETAILDELETE,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(GoalDetailDeleteClickedProperties(
            goalHorizon = goalHorizon,
            goalType = goalType,
            origin = origin
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

/**
 * errorMessage is required and errorType is typed. Only errorCode is optional, and it defaults to
 * null.
 */
fun Events.Companion.myStashSectionFailedEvent(
    errorMessage: String,
    errorType: MyStashSectionFailedProperties.ErrorType,
    errorCode: String? = null
): Event {
    val protocolEvent = Events(
        obj = ObjectType.MYSTASHSECTION,
        action = ActionType.FAILED,
        properties = Json.encodeToJsonElement(MyStashSectionFailedProperties(
            errorMessage = errorMessage,
            errorType = errorType,
            errorCode = errorCode
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

fun Events.Companion.subscriptionPaymentMethodViewedEvent(
    flowType: SubscriptionPaymentMethodViewedProperties.FlowType,
    origin: SubscriptionPaymentMethodViewedProperties.Origin
): Event {
    val protocolEvent = Events(
        obj = ObjectType.SUBSCRIPTIONPAYMENTMETHOD,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(SubscriptionPaymentMethodViewedProperties(
            flowType = flowType,
            origin = origin
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

/**
 * Unlike advisoryEsigViewedEvent, flowType is nullable but has no default, so every caller must
 * pass it explicitly, even when the value is null.
 */
fun Events.Companion.autoStashHomeClickedEvent(
    origin: AutoStashHomeClickedProperties.Origin,
    screen: AutoStashHomeClickedProperties.Screen,
    flowType: AutoStashHomeClickedProperties.FlowType?
): Event {
    val protocolEvent = Events(
        obj = ObjectType.AUTOSTASHHOME,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(AutoStashHomeClickedProperties(
            origin = origin,
            screen = screen,
            flowType = flowType
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        metric = object_type,
        properties = props,
        context = ProductV1Protocols.protocols
    )
}

/**
 * accountType and managementType are nullable but have no default, so every caller must pass them,
 * even as null.
 */
fun Events.Companion.browseInvestmentsClicked(
    origin: BrowseInvestmentsClickedProperties.Origin,
    screen: BrowseInvestmentsClickedProperties.Screen,
    accountType: BrowseInvestmentsClickedProperties.AccountType?,
    managementType: BrowseInvestmentsClickedProperties.ManagementType?,
) : Event {
    val properties = BrowseInvestmentsClickedProperties(
        origin = origin,
        screen = screen,
        accountType = accountType,
        managementType = managementType,
    )
    // The properties are turned into a JSON string with the default Json configuration before
    // Events is built, so Events gets text, not the object. Under that configuration any field
    // still at a declared default is left out, and a NaN or infinite Double makes encoding throw
    // SerializationException.
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.BROWSEINVESTMENTS,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    // The triple is unpacked as object name, action name and property map and passed to Event in
    // that same order, so swapping the names would mislabel the event. Every builder in this file
    // attaches the same ProductV1Protocols.protocols.
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.goalsHomeViewed(
    flowType: GoalsHomeViewedProperties.FlowType,
    origin: GoalsHomeViewedProperties.Origin,
) : Event {
    val properties = GoalsHomeViewedProperties(flowType = flowType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.GOALSHOME,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * origin is nullable with no default, so callers must still pass it explicitly.
 */
fun Events.Companion.phoneEntryViewed(
    origin: PhoneEntryViewedProperties.Origin?,
) : Event {
    val properties = PhoneEntryViewedProperties(origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.PHONEENTRY,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.subscriptionPlanNextStepsViewed(
    flowType: SubscriptionPlanNextStepsViewedProperties.FlowType,
    origin: SubscriptionPlanNextStepsViewedProperties.Origin,
    tierPlan: SubscriptionPlanNextStepsViewedProperties.TierPlan,
) : Event {
    val properties = SubscriptionPlanNextStepsViewedProperties(flowType = flowType,
        origin = origin,
        tierPlan = tierPlan)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.SUBSCRIPTIONPLANNEXTSTEPS,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Only origin may be null here, but it has no default and must still be given.
 */
fun Events.Companion.buyAmountEntryViewed(
    destination: BuyAmountEntryViewedProperties.Destination,
    destinationManagementType: BuyAmountEntryViewedProperties.DestinationManagementType,
    frequencyType: BuyAmountEntryViewedProperties.FrequencyType,
    origin: BuyAmountEntryViewedProperties.Origin?,
) : Event {
    val properties = BuyAmountEntryViewedProperties(destination = destination, destinationManagementType = destinationManagementType, frequencyType = frequencyType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.BUYAMOUNTENTRY,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.goalsInfoClicked(
    flowType: GoalsInfoClickedProperties.FlowType,
    origin: GoalsInfoClickedProperties.Origin,
    screen: GoalsInfoClickedProperties.Screen,
) : Event {
    val properties = GoalsInfoClickedProperties(flowType = flowType, origin = origin, screen =screen)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.GOALSINFO,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * errorType has no default here, while phoneOTPResendFailed defaults its errorType to null.
 */
fun Events.Companion.phoneFailed(
    errorType: PhoneFailedProperties.ErrorType?,
) : Event {
    val properties = PhoneFailedProperties(errorType = errorType)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.PHONE,
        action = ActionType.FAILED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.subscriptionPlanRefundViewed(
    origin: SubscriptionPlanRefundViewedProperties.Origin,
    variation: SubscriptionPlanRefundViewedProperties.Variation,
) : Event {
    val properties = SubscriptionPlanRefundViewedProperties(origin = origin, variation = variation)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.SUBSCRIPTIONPLANREFUND,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * amount and currency are passed through unchecked; a NaN or infinite amount makes encoding throw.
 * The schedule argument fills the field named schedule; the matching argument in buySucceeded is
 * named frequencySchedule, which matters to callers using named arguments.
 */
fun Events.Companion.buyConfirmationViewed(
    amount: Double,
    currency: String,
    destination: BuyConfirmationViewedProperties.Destination,
    destinationManagementType: BuyConfirmationViewedProperties.DestinationManagementType,
    frequencyType: BuyConfirmationViewedProperties.FrequencyType,
    schedule: BuyConfirmationViewedProperties.FrequencySchedule? = null,
    origin: BuyConfirmationViewedProperties.Origin? = null,
) : Event {
    val properties = BuyConfirmationViewedProperties(amount = amount, currency = currency, destination = destination, destinationManagementType = destinationManagementType, frequencyType = frequencyType, frequencySchedule = schedule, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.BUYCONFIRMATION,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * origin is nullable but has no default, so hodorVerificationSucceeded() without arguments does
 * not compile.
 */
fun Events.Companion.hodorVerificationSucceeded(
    origin: HodorVerificationSucceededProperties.Origin?,
) : Event {
    val properties = HodorVerificationSucceededProperties(origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.HODORVERIFICATION,
        action = ActionType.SUCCEEDED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * errorType is nullable but required, unlike phoneOTPResendFailed where it defaults to null.
 */
fun Events.Companion.phoneOTPFailed(
    errorType: PhoneOTPFailedProperties.ErrorType?,
) : Event {
    val properties = PhoneOTPFailedProperties(errorType = errorType)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.PHONEOTP,
        action = ActionType.FAILED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.SUBSCRIPTIONPLAN with subscriptionPlanViewed; only the action type tells the
 * two events apart. A null price is allowed, but a NaN or infinite one makes encoding throw. The
 * page version argument is named pageVersion here and version in subscriptionPlanViewed.
 */
fun Events.Companion.subscriptionPlanSubmitted(
    flowType: SubscriptionPlanSubmittedProperties.FlowType,
    origin: SubscriptionPlanSubmittedProperties.Origin,
    tierPlan: SubscriptionPlanSubmittedProperties.TierPlan,
    frequency: SubscriptionPlanSubmittedProperties.BillingFrequency? = null,
    pageVersion: SubscriptionPlanSubmittedProperties.PageVersion? = null,
    price: Double? = null,
    promoCode: String? = null,
) : Event {
    val properties = SubscriptionPlanSubmittedProperties(flowType = flowType, origin = origin, tierPlan = tierPlan, billingFrequency = frequency, pageVersion = pageVersion, price = price, promoCode = promoCode)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.SUBSCRIPTIONPLAN,
        action = ActionType.SUBMITTED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * screen is a plain nullable String here, not a nested Screen type as in browseInvestmentsClicked
 * and goalsInfoClicked, so any text is accepted.
 */
fun Events.Companion.homeClicked(
    origin: HomeClickedProperties.Origin,
    screen: String? = null,
) : Event {
    val properties = HomeClickedProperties(origin = origin, screen = screen)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.HOME,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.PHONEOTPRESEND with phoneOTPResendFailed; the action type separates them.
 * origin is required and non-null.
 */
fun Events.Companion.phoneOTPResendClicked(
    origin: PhoneOTPResendClickedProperties.Origin
) : Event {
    val properties = PhoneOTPResendClickedProperties(origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.PHONEOTPRESEND,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.BUY with buySucceeded. errorType is required; origin is nullable but has no
 * default.
 */
fun Events.Companion.buyFailed(
    errorType: BuyFailedProperties.ErrorType,
    origin: BuyFailedProperties.Origin?,
) : Event {
    val properties = BuyFailedProperties(errorType = errorType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.BUY,
        action = ActionType.FAILED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * errorType defaults to null, so phoneOTPResendFailed() with no arguments is valid.
 */
fun Events.Companion.phoneOTPResendFailed(
    errorType: PhoneOTPResendFailedProperties.ErrorType? = null
) : Event {
    val properties = PhoneOTPResendFailedProperties(errorType = errorType)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.PHONEOTPRESEND,
        action = ActionType.FAILED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * The page version argument is named version here and pageVersion in subscriptionPlanSubmitted;
 * both feed a PageVersion field.
 */
fun Events.Companion.subscriptionPlanViewed(
    flowType: SubscriptionPlanViewedProperties.FlowType,
    origin: SubscriptionPlanViewedProperties.Origin,
    version: SubscriptionPlanViewedProperties.PageVersion? = null,
    variation: SubscriptionPlanViewedProperties.Variation? = null,
) : Event {
    val properties = SubscriptionPlanViewedProperties(flowType = flowType, origin = origin, pageVersion = version, variation = variation)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.SUBSCRIPTIONPLAN,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.buySetupClicked(
    flowType: BuySetupClickedProperties.FlowType,
    origin: BuySetupClickedProperties.Origin,
) : Event {
    val properties = BuySetupClickedProperties(flowType = flowType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.BUYSETUP,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.BUYAMOUNTENTRY with buyAmountEntryViewed; the completed event adds amount and
 * currency, which are not checked. A NaN or infinite amount makes encoding throw.
 */
fun Events.Companion.buyAmountEntryCompleted(
    amount: Double,
    currency: String,
    destination: BuyAmountEntryCompletedProperties.Destination,
    destinationManagementType: BuyAmountEntryCompletedProperties.DestinationManagementType,
    frequencyType: BuyAmountEntryCompletedProperties.FrequencyType,
    origin: BuyAmountEntryCompletedProperties.Origin? = null,
) : Event {
    val properties = BuyAmountEntryCompletedProperties(amount = amount, currency = currency, destination = destination, destinationManagementType = destinationManagementType, frequencyType = frequencyType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.BUYAMOUNTENTRY,
        action = ActionType.COMPLETED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * frequencySchedule and origin default to null, so a caller passing only the first five arguments
 * still builds a valid event.
 */
fun Events.Companion.buySucceeded(
    amount: Double,
    currency: String,
    destination: BuySucceededProperties.Destination,
    destinationManagementType: BuySucceededProperties.DestinationManagementType,
    frequencyType: BuySucceededProperties.FrequencyType,
    frequencySchedule: BuySucceededProperties.FrequencySchedule? = null,
    origin: BuySucceededProperties.Origin? = null,
) : Event {
    val properties = BuySucceededProperties(amount = amount, currency = currency, destination = destination, destinationManagementType = destinationManagementType, frequencyType = frequencyType, frequencySchedule = frequencySchedule, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.BUY,
        action = ActionType.SUCCEEDED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.SUBSCRIPTIONPLANNEXTSTEPS with subscriptionPlanNextStepsViewed. step is the
 * only argument whose type is not nested in its properties class, and tierPlan is optional here
 * but required in the viewed event.
 */
fun Events.Companion.subscriptionPlanNextStepsCompleted(
    flowType: SubscriptionPlanNextStepsCompletedProperties.FlowType,
    origin: SubscriptionPlanNextStepsCompletedProperties.Origin,
    step: NP.StepActionName,
    tierPlan: SubscriptionPlanNextStepsCompletedProperties.TierPlan? = null,
) : Event {
    val properties = SubscriptionPlanNextStepsCompletedProperties(flowType = flowType, origin = origin, step = step, tierPlan = tierPlan)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.SUBSCRIPTIONPLANNEXTSTEPS,
        action = ActionType.COMPLETED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * origin defaults to null, so hodorSqemStarted() with no arguments is valid. The properties class
 * is spelled HodorSQEMStartedProperties while the function uses Sqem.
 */
fun Events.Companion.hodorSqemStarted(
    origin: HodorSQEMStartedProperties.Origin? = null,
) : Event {
    val properties = HodorSQEMStartedProperties(origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        obj = ObjectType.HODORSQEM,
        action = ActionType.STARTED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Builds an [Event] for a(n) `BUYSETUP.VIEWED` event with the given properties.
 */
public fun Events.Companion.buySetupViewedEvent(
  destination: BuySetupViewedProperties.Destination,
  destinationManagementType: BuySetupViewedProperties.DestinationManagementType,
  origin: BuySetupViewedProperties.Origin?,
): Event {
  // The origin is nullable but has no default value, so every caller must pass it, even when it is
  // null.
  val props = BuySetupViewedProperties(destination, destinationManagementType, origin)
  // The plain Json instance uses the library defaults. A property equal to its declared default in
  // the properties class is left out of the payload. Any other null is written as a JSON null.
  val events = Events(ObjectType.BUYSETUP, ActionType.VIEWED, Json.encodeToJsonElement(props))
  // The triple's components go to Event in the order toTriple gives them, so object type, action
  // type and properties keep those positions. eventContext() is called each time an event is
  // built, so the context is taken at build time.
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `BUY.SUBMITTED` event with the given properties.
 */
public fun Events.Companion.buySubmittedEvent(
  amount: Double,
  currency: String,
  destination: BuySubmittedProperties.Destination,
  destinationManagementType: BuySubmittedProperties.DestinationManagementType,
  frequencyType: BuySubmittedProperties.FrequencyType,
  schedule: BuySubmittedProperties.FrequencySchedule? = null,
  origin: BuySubmittedProperties.Origin? = null,
): Event {
  // The schedule and origin default to null, so a caller that omits them gets the same properties
  // as one that passes null explicitly.
  val props = BuySubmittedProperties(amount, currency, destination, destinationManagementType,
      frequencyType, schedule, origin)
  // The amount is not checked here. The default Json instance rejects NaN and infinite doubles, so
  // such an amount makes encodeToJsonElement throw a SerializationException instead of returning
  // an event.
  val events = Events(ObjectType.BUY, ActionType.SUBMITTED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `BUY.SUCCEEDED` event with the given properties.
 */
public fun Events.Companion.buySucceededEvent(
  amount: Double,
  currency: String,
  destination: BuySucceededProperties.Destination,
  destinationManagementType: BuySucceededProperties.DestinationManagementType,
  frequencyType: BuySucceededProperties.FrequencyType,
  schedule: BuySucceededProperties.FrequencySchedule? = null,
  origin: BuySucceededProperties.Origin? = null,
): Event {
  val props = BuySucceededProperties(amount, currency, destination, destinationManagementType,
      frequencyType, schedule, origin)
  // As with BUY.SUBMITTED, a NaN or infinite amount throws during encoding. This event shares the
  // BUY object type with buySubmittedEvent, so only the action type and the properties class tell
  // the two apart.
  val events = Events(ObjectType.BUY, ActionType.SUCCEEDED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `TRANSFER.CLICKED` event with the given properties.
 */
public fun Events.Companion.transferClickedEvent(
  origin: TransferClickedProperties.Origin,
  accountType: String? = null,
): Event {
  val props = TransferClickedProperties(origin, accountType)
  val events = Events(ObjectType.TRANSFER, ActionType.CLICKED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `INTERNALTRANSFERSETUP.FAILED` event with the given properties.
 */
public fun Events.Companion.internalTransferSetupFailedEvent(
  errorType: InternalTransferSetupFailedProperties.ErrorType,
  flowType: InternalTransferSetupFailedProperties.FlowType,
  origin: InternalTransferSetupFailedProperties.Origin?,
): Event {
  // The origin has no default value here, so a caller with no origin must pass null explicitly.
  val props = InternalTransferSetupFailedProperties(errorType, flowType, origin)
  val events = Events(ObjectType.INTERNALTRANSFERSETUP, ActionType.FAILED,
      Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `PHONEVERIFICATION.VIEWED` event with the given properties.
 */
public fun Events.Companion.phoneVerificationViewedEvent(
  origin: PhoneVerificationViewedProperties.Origin,
  flowType: PhoneVerificationViewedProperties.FlowType?,
): Event {
  // The flowType is nullable but has no default value, unlike in phoneOtpSubmittedEvent, where it
  // may be omitted.
  val props = PhoneVerificationViewedProperties(origin, flowType)
  val events = Events(ObjectType.PHONEVERIFICATION, ActionType.VIEWED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `PHONEOTP.SUBMITTED` event with the given properties.
 */
public fun Events.Companion.phoneOtpSubmittedEvent(
  origin: PhoneOTPSubmittedProperties.Origin,
  flowType: PhoneOTPSubmittedProperties.FlowType? = null,
): Event {
  val props = PhoneOTPSubmittedProperties(origin, flowType)
  val events = Events(ObjectType.PHONEOTP, ActionType.SUBMITTED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `PHONEOTPRESEND.VIEWED` event with the given properties.
 */
public fun Events.Companion.phoneOtpResendViewedEvent(origin: PhoneOTPResendViewedProperties.Origin):
    Event {
  val props = PhoneOTPResendViewedProperties(origin)
  val events = Events(ObjectType.PHONEOTPRESEND, ActionType.VIEWED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `PHONEOTPRESEND.SUBMITTED` event with the given properties.
 */
public fun Events.Companion.phoneOtpResendSubmittedEvent(
  origin: PhoneOTPResendSubmittedProperties.Origin,
  resendType: PhoneOTPResendSubmittedProperties.ResendType,
): Event {
  val props = PhoneOTPResendSubmittedProperties(origin, resendType)
  // This event shares the PHONEOTPRESEND object type with phoneOtpResendViewedEvent, so the action
  // type alone separates the two events.
  val events = Events(ObjectType.PHONEOTPRESEND, ActionType.SUBMITTED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `PHONE.SUBMITTED` event with the given properties.
 */
public fun Events.Companion.phoneSubmittedEvent(
  checkedMarketingOptIn: PhoneSubmittedProperties.CheckedMarketingOptIn,
  origin: PhoneSubmittedProperties.Origin,
): Event {
  val props = PhoneSubmittedProperties(checkedMarketingOptIn, origin)
  val events = Events(ObjectType.PHONE, ActionType.SUBMITTED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `INTERNALNOTIFICATIONDISMISS.CLICKED` event with the given properties.
 */
public fun Events.Companion.internalNotificationDismissClickedEvent(
  origin: InternalNotificationDismissClickedProperties.Origin,
  screen: InternalNotificationDismissClickedProperties.Screen,
  tileId: String,
): Event {
  // The tileId is not checked here, so whatever string the caller passes is encoded as is. The
  // dismiss, action and viewed notification events take the same three arguments and differ only
  // in object type, action type and properties class.
  val props = InternalNotificationDismissClickedProperties(origin, screen, tileId)
  val events = Events(ObjectType.INTERNALNOTIFICATIONDISMISS, ActionType.CLICKED,
      Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `INTERNALNOTIFICATIONACTION.CLICKED` event with the given properties.
 */
public fun Events.Companion.internalNotificationActionClickedEvent(
  origin: InternalNotificationActionClickedProperties.Origin,
  screen: InternalNotificationActionClickedProperties.Screen,
  tileId: String,
): Event {
  val props = InternalNotificationActionClickedProperties(origin, screen, tileId)
  val events = Events(ObjectType.INTERNALNOTIFICATIONACTION, ActionType.CLICKED,
      Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `INTERNALNOTIFICATION.VIEWED` event with the given properties.
 */
public fun Events.Companion.internalNotificationViewedEvent(
  origin: InternalNotificationViewedProperties.Origin,
  screen: InternalNotificationViewedProperties.Screen,
  tileId: String,
): Event {
  val props = InternalNotificationViewedProperties(origin, screen, tileId)
  val events = Events(ObjectType.INTERNALNOTIFICATION, ActionType.VIEWED,
      Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `IDVRESULT.VIEWED` event with the given properties.
 */
public fun Events.Companion.idvResultViewedEvent(
  fraudStatus: IDVResultViewedProperties.FraudStatus,
  origin: IDVResultViewedProperties.Origin,
  result: IDVResultViewedProperties.Result,
): Event {
  val props = IDVResultViewedProperties(fraudStatus, origin, result)
  val events = Events(ObjectType.IDVRESULT, ActionType.VIEWED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `USERPROFILE.VIEWED` event with the given properties.
 */
public fun Events.Companion.userProfileViewedEvent(
  stashworksBanner: UserProfileViewedProperties.StashworksBanner,
): Event {
  val props = UserProfileViewedProperties(stashworksBanner)
  val events = Events(ObjectType.USERPROFILE, ActionType.VIEWED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `USERPROFILE.CLICKED` event with the given properties.
 */
public fun Events.Companion.userProfileClickedEvent(
  origin: UserProfileClickedProperties.Origin,
  screen: UserProfileClickedProperties.Screen?,
): Event {
  val props = UserProfileClickedProperties(origin, screen)
  // This event shares the USERPROFILE object type with userProfileViewedEvent, but VIEWED and
  // CLICKED carry different properties classes. Here the screen may be null, while origin is
  // required.
  val events = Events(ObjectType.USERPROFILE, ActionType.CLICKED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `HOME.FAILED` event with the given properties.
 */
public fun Events.Companion.homeFailedEvent(errorType: HomeFailedProperties.ErrorType,
    errorCode: String?): Event {
  // The errorCode is nullable and has no default value, so callers must supply it or pass null.
  // The errorType is always required.
  val props = HomeFailedProperties(errorType, errorCode)
  val events = Events(ObjectType.HOME, ActionType.FAILED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}

/**
 * Builds an [Event] for a(n) `USERIDLOG.SUBMITTED` event with the given properties.
 */
public fun Events.Companion.userIdLogSubmittedEvent(userId: String): Event {
  val props = UserIdLogSubmittedProperties(userId)
  val events = Events(ObjectType.USERIDLOG, ActionType.SUBMITTED, Json.encodeToJsonElement(props))
  return with(events.toTriple()) { Event(first, second, third, eventContext()) }
}
