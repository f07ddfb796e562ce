/*
 * Injection hook: HiltDripActivity casts its generated component to this and passes itself in.
 */
package com.velvomex.features.invest.settings.drip.ui.activity;

public interface DripActivityInjector {
  void injectActivity(DripActivity drip);
}
