/*
 * Implemented by the object PoisonPillBaseActivity gets from generatedComponent(); injectActivity
 * fills in that activity's fields.
 */
package com.velvomex.features.poisonpill.ui.activity;

public interface PoisonPillActivityInjector {
  void injectActivity(PoisonPillActivity activity);

}
