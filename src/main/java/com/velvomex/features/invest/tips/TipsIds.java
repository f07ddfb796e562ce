/*
 * Holds integer view IDs; the tips binding classes pass several of them to
 * ViewBindings.findChildViewById and, on failure, resolve the last one tried to a resource name
 * for the error. Being static but not final, they are read at each use rather than fixed at
 * compile time.
 */
package com.velvomex.features.invest.tips;

public abstract class TipsIds {
    public static int appBarLayout = 2131363893;
    public static int captionText = 2131363191;
    public static int descriptionText = 2131362731;
    public static int firstItem = 2131363768;
    public static int fourthItem = 2131363771;
    public static int guideline = 2131364033;
    public static int iconImage = 2131362865;
    public static int pageIndicator = 2131363291;
    public static int playerView = 2131363440;
    public static int primaryRecyclerView = 2131362815;
    public static int secondItem = 2131363769;
    public static int secondaryRecyclerView = 2131363520;
    public static int subtitleText = 2131363895;
    public static int thirdItem = 2131363770;
    public static int titleText = 2131362722;
    public static int toolbar = 2131363894;
}
