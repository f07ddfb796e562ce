/*
 * One-method contract through which a CustodianTiersValuePropFragment is passed to inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface TiersValuePropInjector {
  void inject( CustodianTiersValuePropFragment fragment );
}
