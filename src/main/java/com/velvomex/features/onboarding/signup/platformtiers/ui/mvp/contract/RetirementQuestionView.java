/*
 * Extends BasePresenter with one method that shows a RetireQuestion.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion;
import com.velvomex.mvp.BasePresenter;

public interface RetirementQuestionView extends BasePresenter {
    void showQuestion(RetireQuestion retireQuestion);
}
