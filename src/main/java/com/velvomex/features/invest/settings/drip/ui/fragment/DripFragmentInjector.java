/*
 * Injection hook: Hilt_DripFragment casts its generated component to this and passes itself in
 * once.
 */
package com.velvomex.features.invest.settings.drip.ui.fragment;

public interface DripFragmentInjector {
  void injectFragment(DripFragment drip);
}
