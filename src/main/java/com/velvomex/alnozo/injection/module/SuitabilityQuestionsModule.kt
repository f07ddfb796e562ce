/*
 * Dagger module that exposes existing objects through interfaces: ActionCallback resolves to
 * EditSuitabilityQuestionsPresenter and QuestionnaireResultView resolves to
 * EditSuitabilityQuestionsFlow.
 */
package com.velvomex.alnozo.injection.module

import com.velvomex.features.profile.questionnaire.ui.mvp.contract.QuestionnaireResultView
import com.velvomex.alnozo.ui.mvp.contract.ActionCallback
import com.velvomex.alnozo.ui.mvp.flow.EditSuitabilityQuestionsFlow
import com.velvomex.alnozo.ui.mvp.presenter.EditSuitabilityQuestionsPresenter
import dagger.Module
import dagger.Provides

@Module
class SuitabilityQuestionsModule {

    @Provides
    fun provideSuitabilityQuestionsContract(
        listener: EditSuitabilityQuestionsPresenter,
    ): ActionCallback = listener

    /**
     * The flow itself is returned, so QuestionnaireResultView calls act on that flow object.
     */
    @Provides
    fun provideEditSuitabilityQuestionsContract(
        flow: EditSuitabilityQuestionsFlow,
    ): QuestionnaireResultView = flow
}
