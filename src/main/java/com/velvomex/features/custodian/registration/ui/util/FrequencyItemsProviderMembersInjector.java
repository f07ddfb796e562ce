/*
 * Dagger members-injector hook that sets the formatter on an existing FrequencyItemsProvider.
 * buildFrequencyItems needs this field set before it is called.
 */
package com.velvomex.features.custodian.registration.ui.util;

import com.velvomex.base.util.AutoStashFrequencyDates;

public abstract class FrequencyItemsProviderMembersInjector implements dagger.MembersInjector {

  public static void injectFormatter(FrequencyItemsProvider instance,
      AutoStashFrequencyDates formatter) {
    instance.formatter = formatter;
  }
}
