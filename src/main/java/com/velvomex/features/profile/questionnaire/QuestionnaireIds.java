package com.velvomex.features.profile.questionnaire;

/**
 * View ids for this feature
 */
public abstract class QuestionnaireIds {
    /**
     * The field is static but not final, so callers read the value at run time and do not inline
     * it.
     */
    public static int messageText = 2131363096;
}
