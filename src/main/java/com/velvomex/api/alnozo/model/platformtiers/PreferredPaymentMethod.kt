/*
 * Two-valued enum of payment method choices, ACH and PLASTIC.
 */
package com.velvomex.api.alnozo.model.platformtiers

enum class PreferredPaymentMethod {
  ACH, PLASTIC;
}
