/*
 * Declares the call the activity component uses to inject EditSuitabilityQuestionsActivity.
 */
package com.velvomex.alnozo.ui.activity;

public interface EditSuitabilityQuestionsActivityEntryPoint {
  void injectEditSuitabilityQuestionsActivity(
      EditSuitabilityQuestionsActivity editSuitabilityQuestionsActivity);
}
