/*
 * Possible states of a fraud screen; unlike MisKeyedField, this enum declares no fallback
 * constant.
 */
package com.velvomex.client.customers.model.identities

enum class FraudScreenStatus {
  FRAUD_SCREEN_STATUS_UNSPECIFIED,
  FRAUD_SCREEN_STATUS_VERIFIED,
  FRAUD_SCREEN_STATUS_DENIED,
  FRAUD_SCREEN_STATUS_WAITING_ROOM,
  FRAUD_SCREEN_STATUS_NOT_VERIFIED,
  FRAUD_SCREEN_STATUS_ERROR
}
