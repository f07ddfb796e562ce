package com.velvomex.features.onboarding.signup.main;

/** String resource ids of the signup screens. */
public abstract class StringIds {
    /**
     * Non-final statics, so callers read these values at run time and the compiler does not inline
     * them. The values have gaps, so consecutive names do not imply consecutive ids. An edit here
     * changes every screen that reads the field.
     */
    public static int stringId1 = 2132023988;
    public static int stringId2 = 2132023989;
    public static int stringId3 = 2132023992;
    public static int stringId4 = 2132024026;
    public static int stringId5 = 2132024027;
    public static int stringId6 = 2132024028;
    public static int stringId7 = 2132024029;
    public static int stringId8 = 2132024031;
    public static int stringId9 = 2132024032;
    public static int stringId10 = 2132024033;
    public static int stringId11 = 2132024034;
    public static int stringId12 = 2132024036;
    public static int stringId13 = 2132024037;
    public static int stringId14 = 2132024038;
    public static int stringId15 = 2132024039;
    public static int stringId16 = 2132024040;
    public static int stringId17 = 2132024041;
    public static int stringId18 = 2132024042;
    public static int stringId19 = 2132024061;
    public static int stringId20 = 2132024062;
    public static int stringId21 = 2132024063;
    public static int stringId22 = 2132024064;
    public static int stringId23 = 2132024065;
    public static int stringId24 = 2132024066;
    public static int stringId25 = 2132024067;
    public static int stringId26 = 2132024068;
    public static int stringId27 = 2132024069;
    public static int stringId28 = 2132024070;
    public static int stringId29 = 2132024071;
    public static int stringId30 = 2132024072;
    public static int stringId31 = 2132024075;
    public static int stringId32 = 2132024076;
    public static int stringId33 = 2132024077;
    public static int stringId34 = 2132024078;
    public static int stringId35 = 2132024079;
}
