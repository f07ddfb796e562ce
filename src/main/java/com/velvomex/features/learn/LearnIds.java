/*
 * Holds the learn feature's view ids as mutable static ints. Ten get fixed numbers in the static
 * initializer and four are read from the app's R.id when the class loads.
 */
package com.velvomex.features.learn;

// View ids of the learn feature.
public abstract class LearnIds {
    public static int buttonId;
    public static int cellsContainerId;
    public static int footerId;
    public static int frameId;
    public static int imageId;
    public static int recyclerId;
    public static int rootId;
    public static int subtitleId;
    public static int textId;
    public static int titleId;
    // A post row's image and description, and the post's web view and full-screen container
    public static int imageViewId = com.velvomex.app.R.id.learn_post_image;
    public static int descriptionId = com.velvomex.app.R.id.learn_post_description;
    public static int webView = com.velvomex.app.R.id.learn_web_view;
    public static int fullscreenContainer = com.velvomex.app.R.id.learn_fullscreen_container;

    static {
        // LearnBinding.bind looks up child views by these fields, so a number here that matches no
        // view makes bind throw its missing-view error.
        buttonId = 2131362474;
        cellsContainerId = 2131362519;
        footerId = 2131362554;
        imageId = 2131363204;
        recyclerId = 2131363520;
        frameId = 2131363604;
        textId = 2131363605;
        rootId = 2131362555;
        titleId = 2131363898;
        subtitleId = 2131362868;
    }
}
