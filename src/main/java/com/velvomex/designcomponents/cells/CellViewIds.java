package com.velvomex.designcomponents.cells;

/**
 * Being abstract, this class cannot be instantiated, and every member is static. The fields are
 * not final, so they are not compile-time constants. They cannot serve as switch case labels, and
 * callers read the current value at run time. Every value is distinct, and a duplicate would make
 * two names point to the same view.
 */
public abstract class CellViewIds {

    // Cells ViewIds, named after their entry in the resource table
    public static int cellView036 = 2131361846;
    public static int cellView083 = 2131361923;
    public static int cellView0A5 = 2131361957;
    public static int cellView0DE = 2131362014;
    public static int cellView0EE = 2131362030;
    public static int cellView151 = 2131362129;
    public static int cellView153 = 2131362131;
    public static int cellView17B = 2131362171;
    public static int cellView18E = 2131362190;
    public static int cellView197 = 2131362199;
    public static int cellView1BC = 2131362236;
    public static int cellView1C2 = 2131362242;
    public static int cellView1C3 = 2131362243;
    public static int cellView1C4 = 2131362244;
    public static int cellView1C5 = 2131362245;
    public static int cellView269 = 2131362409;
    public static int cellView26B = 2131362411;
    public static int cellView2AA = 2131362474;
    public static int cellView2C5 = 2131362501;
    public static int cellView2D7 = 2131362519;
    public static int cellView30A = 2131362570;
    public static int cellView30B = 2131362571;
    public static int cellView30C = 2131362572;
    public static int cellView30E = 2131362574;
    public static int cellView314 = 2131362580;
    public static int cellView318 = 2131362584;
    public static int cellView35E = 2131362654;
    public static int cellView36D = 2131362669;
    public static int cellView36E = 2131362670;
    public static int cellView3A2 = 2131362722;
    public static int cellView3A8 = 2131362728;
    public static int cellView3F7 = 2131362807;
    public static int cellView401 = 2131362817;
    public static int cellView425 = 2131362853;
    public static int cellView434 = 2131362868;
    public static int cellView464 = 2131362916;
    public static int cellView51D = 2131363101;
    public static int cellView5F2 = 2131363314;
    public static int cellView609 = 2131363337;
    public static int cellView699 = 2131363481;
    public static int cellView6AE = 2131363502;
    public static int cellView6C0 = 2131363520;
    public static int cellView733 = 2131363635;
    public static int cellView742 = 2131363650;
    public static int cellView78E = 2131363726;
    public static int cellView7D4 = 2131363796;
    public static int cellView7DC = 2131363804;
    public static int cellView7DF = 2131363807;
    public static int cellView7E4 = 2131363812;
    public static int cellView7EC = 2131363820;
    public static int cellView7ED = 2131363821;
    public static int cellView7EE = 2131363822;
    public static int cellView7EF = 2131363823;
    public static int cellView7F0 = 2131363824;
    public static int cellView806 = 2131363846;
    public static int cellView818 = 2131363864;
    public static int cellView81A = 2131363866;
    public static int cellView837 = 2131363895;
    public static int cellView83A = 2131363898;
    public static int cellView851 = 2131363921;
}
