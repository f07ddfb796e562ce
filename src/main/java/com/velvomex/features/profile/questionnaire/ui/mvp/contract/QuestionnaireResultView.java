/*
 * Receives the questionnaire outcome as an Arrow Either holding one of two alternatives.
 */
package com.velvomex.features.profile.questionnaire.ui.mvp.contract;

public interface QuestionnaireResultView {

    void showResult(arrow.core.Either result);
}
