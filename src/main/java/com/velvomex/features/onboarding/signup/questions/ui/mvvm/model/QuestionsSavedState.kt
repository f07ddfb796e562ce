/*
 * Keeps the employment section, investing section and net worth answers in the saved state handle
 * that SavedStateHandleHolder gets from the given LazyStateProvider, each exposed as a nullable
 * read-write property delegated under its own string key.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.model

import com.velvomex.features.onboarding.shared.model.AnswerModel
import com.velvomex.features.onboarding.shared.model.SectionModel
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.ui.core.savedstate.savedStateSection

class QuestionsSavedState(savedStateHandleProvider: LazyStateProvider) :
    SavedStateHandleHolder(savedStateHandleProvider) {

    var employmentSectionModel: SectionModel? by savedStateHandle.savedStateSection("employment_section")
    var investingSectionModel: SectionModel? by savedStateHandle.savedStateSection("investing_section")
    /**
     * Unlike the two sections, the answers use the generic savedStateProperty, with the nullable
     * list type given explicitly.
     */
    var netWorthAnswers by savedStateHandle.savedStateProperty<List<AnswerModel>?>("net_worth_answers")

    companion object
}
