/*
 * Sets only the presenterProvider map on a ValuePropSheetFragment; the raw Map type leaves its
 * contents unchecked.
 */
package com.velvomex.features.valueprop.ui.fragment;

import dagger.MembersInjector;

import java.util.Map;

public abstract class ValuePropSheetFragmentMembersInjector implements MembersInjector {
  public static void injectMap(ValuePropSheetFragment instance, Map presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
