package com.velvomex.features.learn;

// Layout ids of the learn feature.
public abstract class LearnLayouts {
    /**
     * LearnBinding.inflate uses only learnItemLayout.
     */
    public static int learnHeaderLayout;
    public static int learnItemLayout;
    public static int learnLayout;

    static {
        learnHeaderLayout = 2131558986;
        learnLayout = 2131558987;
        learnItemLayout = 2131558988;
    }
}
