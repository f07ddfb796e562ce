package com.velvomex.features.profile.questionnaire;

/**
 * String resource ids for this feature
 */
public abstract class QuestionnaireStrings {
    /**
     * Thirteen consecutive ids, string1 to string13, all static and not final.
     */
    public static int string1 = 2132024510;
    public static int string2 = 2132024511;
    public static int string3 = 2132024512;
    public static int string4 = 2132024513;
    public static int string5 = 2132024514;
    public static int string6 = 2132024515;
    public static int string7 = 2132024516;
    public static int string8 = 2132024517;
    public static int string9 = 2132024518;
    public static int string10 = 2132024519;
    public static int string11 = 2132024520;
    public static int string12 = 2132024521;
    public static int string13 = 2132024522;
}
