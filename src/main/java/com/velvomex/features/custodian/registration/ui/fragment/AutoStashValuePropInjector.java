/*
 * One-method contract through which a CustodianAutoStashValuePropFragment is passed to inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface AutoStashValuePropInjector {
  void inject( CustodianAutoStashValuePropFragment fragment );
}
