/*
 * Holds view identifiers that the binding classes pass to ViewBindings.findChildViewById. Fields
 * through viewIdLowerZ are literals, and the last four copy R.id values. None is final, so
 * reassigning one changes what later bind calls look up and name in errors.
 */
package com.velvomex.android.components;

public abstract class ViewIds {

    public static int viewIdLowerA = 2131361858;

    public static int viewIdLowerB = 2131361914;

    /**
     * viewIdLowerC and viewIdLowerD are LoadingBinding's progress bar and message; E through J are
     * CalendarBinding's first six lookups, in that order.
     */
    public static int viewIdLowerC = 2131362091;

    public static int viewIdLowerD = 2131362092;

    public static int viewIdLowerE = 2131362110;

    public static int viewIdLowerF = 2131362111;

    public static int viewIdLowerG = 2131362113;

    public static int viewIdLowerH = 2131362114;

    public static int viewIdLowerI = 2131362115;

    public static int viewIdLowerJ = 2131362116;

    public static int viewIdA = 2131363203;

    public static int viewIdB = 2131363520;

    /**
     * viewIdC is ScrollListBinding's scroll view, viewIdD to viewIdI are ScrollViewBinding's six
     * children, and viewIdJ is TextInputBinding's input field.
     */
    public static int viewIdC = 2131363602;

    public static int viewIdD = 2131363668;

    public static int viewIdE = 2131363669;

    public static int viewIdF = 2131363670;

    public static int viewIdG = 2131363671;

    public static int viewIdH = 2131363672;

    public static int viewIdI = 2131363673;

    public static int viewIdJ = 2131363855;

    /**
     * K and N are TextInputBinding's title and subtitle, L is CalendarBinding's footer, M, S and T
     * are CardItemBinding's, and U to Z serve ListBinding and ScrollListBinding.
     */
    public static int viewIdLowerK = 2131362130;

    public static int viewIdLowerL = 2131362449;

    public static int viewIdLowerM = 2131362852;

    public static int viewIdLowerN = 2131362935;

    public static int viewIdLowerO = 2131362964;

    public static int viewIdLowerP = 2131362965;

    public static int viewIdLowerQ = 2131362967;

    public static int viewIdLowerR = 2131362968;

    public static int viewIdLowerS = 2131362976;

    public static int viewIdLowerT = 2131362977;

    public static int viewIdLowerU = 2131363011;

    public static int viewIdLowerV = 2131363012;

    public static int viewIdLowerW = 2131363013;

    public static int viewIdLowerX = 2131363014;

    public static int viewIdLowerY = 2131363015;

    public static int viewIdLowerZ = 2131363016;

    public static int hiddenView = R.id.hiddenView;

    public static int primaryButton = R.id.primaryButton;

    public static int primaryButtonId = R.id.primaryButtonId;

    public static int secondaryButton = R.id.secondaryButton;
}
