/*
 * Holds the add-money module's view ids as static ints. The lettered fields contain fixed integer
 * literals, while recycler_view copies R.id.recycler_view during class initialization. None of the
 * fields is final, so javac does not inline them into callers, any code can reassign them, readers
 * see the latest value, and none of them can serve as a switch case label.
 */
package com.velvomex.flows.addmoney;

/** View ids of the add-money module. */
public abstract class AddMoneyIdRes {
    /**
     * The five upper-lettered ids rise in value from A to E.
     */
    public static int addMoneyIdUpperA = 2131363847;
    public static int addMoneyIdUpperB = 2131363898;
    public static int addMoneyIdUpperC = 2131363914;
    public static int addMoneyIdUpperD = 2131363920;
    public static int addMoneyIdUpperE = 2131363961;

    /**
     * The twenty-six lower-lettered ids also rise from A to Z, and every one is smaller than the
     * upper group's first value.
     */
    public static int addMoneyIdLowerA = 2131361849;
    public static int addMoneyIdLowerB = 2131361918;
    public static int addMoneyIdLowerC = 2131361923;
    public static int addMoneyIdLowerD = 2131361928;
    public static int addMoneyIdLowerE = 2131361929;
    public static int addMoneyIdLowerF = 2131362409;
    public static int addMoneyIdLowerG = 2131362481;
    public static int addMoneyIdLowerH = 2131362505;
    public static int addMoneyIdLowerI = 2131362506;
    public static int addMoneyIdLowerJ = 2131362736;
    public static int addMoneyIdLowerK = 2131362737;
    public static int addMoneyIdLowerL = 2131362813;
    public static int addMoneyIdLowerM = 2131362816;
    public static int addMoneyIdLowerN = 2131363017;
    public static int addMoneyIdLowerO = 2131363063;
    public static int addMoneyIdLowerP = 2131363100;
    public static int addMoneyIdLowerQ = 2131363221;
    public static int addMoneyIdLowerR = 2131363279;
    public static int addMoneyIdLowerS = 2131363280;
    public static int addMoneyIdLowerT = 2131363281;
    public static int addMoneyIdLowerU = 2131363480;
    public static int addMoneyIdLowerV = 2131363485;
    public static int addMoneyIdLowerW = 2131363518;
    public static int addMoneyIdLowerX = 2131363520;
    public static int addMoneyIdLowerY = 2131363698;
    public static int addMoneyIdLowerZ = 2131363804;

    // money: the list the add-money steps show
    public static int recycler_view = R.id.recycler_view;
}
