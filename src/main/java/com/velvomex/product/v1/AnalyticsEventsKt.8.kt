package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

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
