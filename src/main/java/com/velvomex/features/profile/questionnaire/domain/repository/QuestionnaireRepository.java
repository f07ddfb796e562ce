/*
 * Submits a map of questionnaire answers and returns an RxJava Single.
 */
package com.velvomex.features.profile.questionnaire.domain.repository;

import io.reactivex.Single;

import java.util.Map;

public interface QuestionnaireRepository {
    Single submitQuestionnaire(Map questionnaireAnswers);
}
