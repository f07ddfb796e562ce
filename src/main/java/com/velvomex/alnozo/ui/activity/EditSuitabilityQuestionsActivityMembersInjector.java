/*
 * Gives an EditSuitabilityQuestionsActivity its flow view and its presenter, each through a static
 * method that assigns one field. The two calls are independent and can run in either order.
 */
package com.velvomex.alnozo.ui.activity;

import com.velvomex.alnozo.ui.mvp.flowview.EditSuitabilityQuestionsFlowView;
import com.velvomex.alnozo.ui.mvp.presenter.EditSuitabilityQuestionsPresenter2;

import dagger.MembersInjector;

public abstract class EditSuitabilityQuestionsActivityMembersInjector implements MembersInjector<EditSuitabilityQuestionsActivity> {
  public static void injectFlowView(EditSuitabilityQuestionsActivity instance,
      EditSuitabilityQuestionsFlowView flowView) {
    instance.flowView = flowView;
  }

  public static void injectPresenter(EditSuitabilityQuestionsActivity instance,
      EditSuitabilityQuestionsPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
