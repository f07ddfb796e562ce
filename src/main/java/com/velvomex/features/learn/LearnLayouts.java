package com.velvomex.features.learn;

// Layout ids of the learn feature.
public abstract class LearnLayouts {
    /**
     * LearnBinding.inflate uses only learnItemLayout.
     */
    public static int learnHeaderLayout;
    public static int learnItemLayout;
    public static int learnLayout;
    // A post's row in the search results, and the post's web view with its full-screen container
    public static int itemLayoutId = com.velvomex.app.R.layout.learn_post_item;
    public static int webViewLayout = com.velvomex.app.R.layout.learn_web_view;

    static {
        learnHeaderLayout = 2131558986;
        learnLayout = 2131558987;
        learnItemLayout = 2131558988;
    }
}
