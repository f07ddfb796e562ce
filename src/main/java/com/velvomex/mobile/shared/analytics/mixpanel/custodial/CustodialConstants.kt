/*
 * Declares a class whose only member is an empty companion named CustodialCompanion.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.custodial

public class CustodialConstants {
  public companion object CustodialCompanion
}
