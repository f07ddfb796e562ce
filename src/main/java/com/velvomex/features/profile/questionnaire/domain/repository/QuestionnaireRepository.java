package com.velvomex.features.profile.questionnaire.domain.repository;

import io.reactivex.l;

import java.util.Map;

public interface QuestionnaireRepository {
    /**
     * Submits the answers in one call. The Map is raw, so keys and values are untyped here.
     */
    l submitQuestionnaire(Map questionnaireAnswers);
}
