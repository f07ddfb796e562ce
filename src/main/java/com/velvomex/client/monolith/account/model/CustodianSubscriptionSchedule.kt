package com.velvomex.client.monolith.account.model

/**
 * Frequency options for custodian subscriptions
 */
@Suppress("unused")
public enum class CustodianSubscriptionSchedule {
  /**
   * Monthly frequency
   */
  MONTHLY
}
