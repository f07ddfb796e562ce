package com.velvomex.features.learn;

// String ids of the learn feature.
public abstract class LearnStrings {
    /**
     * Public non-final statics; reassignment changes every later lookup.
     */
    public static int learnBody;
    public static int learnTitle;
    // The search field's hint
    public static int SEARCH_HINT = com.velvomex.app.R.string.learn_search_hint;

    static {
        learnBody = 2132023531;
        learnTitle = 2132023533;
    }
}
