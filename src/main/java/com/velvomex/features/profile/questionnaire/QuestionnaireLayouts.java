package com.velvomex.features.profile.questionnaire;

/**
 * Layout resource ids for this feature
 */
public abstract class QuestionnaireLayouts {
    /**
     * The field is static but not final, like the view ids, so the value is read at run time.
     */
    public static int questionnaire = 2131559220;
}
