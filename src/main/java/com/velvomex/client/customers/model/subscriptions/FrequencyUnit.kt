/*
 * Month or year unit for Frequency; no fallback constant exists for other strings.
 */
package com.velvomex.client.customers.model.subscriptions

public enum class FrequencyUnit {
  FREQUENCY_UNIT_MONTH,
  FREQUENCY_UNIT_YEAR,
}
