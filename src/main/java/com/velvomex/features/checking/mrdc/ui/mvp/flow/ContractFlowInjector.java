/*
 * Sets the one dependency of a PrerequisitesFlow: the ValidationCallback passed in is written to
 * its flowCompleteListener field. Any earlier value is replaced, and a null argument is stored
 * unchecked.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow;

import com.velvomex.features.checking.mrdc.ui.mvp.contract.ValidationCallback;

import dagger.MembersInjector;

public abstract class ContractFlowInjector implements MembersInjector<PrerequisitesFlow> {
  public static void injectValidationCallback(PrerequisitesFlow instance,
      ValidationCallback validationCallback) {
    instance.flowCompleteListener = validationCallback;
  }
}
