package com.velvomex.alnozo.injection.module;

import com.velvomex.features.profile.questionnaire.ui.mvp.contract.QuestionnaireResultView;
import com.velvomex.alnozo.ui.mvp.flow.EditSuitabilityQuestionsFlow;

import dagger.internal.Preconditions;

abstract public class EditSuitabilityFlowModule implements dagger.internal.Factory {

    /**
     * Binds QuestionnaireResultView to the contract the suitability module builds from the edit
     * flow, passed through Preconditions.checkNotNullFromProvides.
     */
    public static QuestionnaireResultView provideEditSuitabilityContract(SuitabilityQuestionsModule module, EditSuitabilityQuestionsFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideEditSuitabilityQuestionsContract(flow));
    }
}
