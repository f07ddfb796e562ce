package com.velvomex.flows.moneymovement;

/**
 * String resources used by the money movement UI.
 */
public abstract class MoneyMovementStrings {

    // lower
    public static int stringLowerA = 2132023775;
    /**
     * Each letter pairs a base field with a 0 field. The 0 ids form their own contiguous run, from
     * 2132023829 for stringLowerA0 through 2132023854 for stringLowerZ0. Like the other resource
     * holders here, these fields are non-final and can be reassigned at run time.
     */
    public static int stringLowerA0 = 2132023829;
    public static int stringLowerB = 2132023776;
    public static int stringLowerB0 = 2132023830;
    public static int stringLowerC = 2132023777;
    public static int stringLowerC0 = 2132023831;
    public static int stringLowerD = 2132023778;
    public static int stringLowerD0 = 2132023832;
    public static int stringLowerE = 2132023779;
    public static int stringLowerE0 = 2132023833;
    public static int stringLowerF = 2132023780;
    public static int stringLowerF0 = 2132023834;
    /**
     * Ids are not evenly spaced: stringLowerF is 2132023780 but stringLowerG is 2132023783. Never
     * derive one field's id from another by adding an offset.
     */
    public static int stringLowerG = 2132023783;
    public static int stringLowerG0 = 2132023835;
    public static int stringLowerH = 2132023784;
    public static int stringLowerH0 = 2132023836;
    public static int stringLowerI = 2132023785;
    public static int stringLowerI0 = 2132023837;
    public static int stringLowerJ = 2132023786;
    public static int stringLowerJ0 = 2132023838;
    public static int stringLowerK = 2132023787;
    public static int stringLowerK0 = 2132023839;
    public static int stringLowerL = 2132023788;
    public static int stringLowerL0 = 2132023840;
    public static int stringLowerM = 2132023789;
    public static int stringLowerM0 = 2132023841;
    public static int stringLowerN = 2132023790;
    public static int stringLowerN0 = 2132023842;
    public static int stringLowerO = 2132023791;
    public static int stringLowerO0 = 2132023843;
    public static int stringLowerP = 2132023792;
    public static int stringLowerP0 = 2132023844;
    public static int stringLowerQ = 2132023793;
    public static int stringLowerQ0 = 2132023845;
    public static int stringLowerR = 2132023794;
    public static int stringLowerR0 = 2132023846;
    public static int stringLowerS = 2132023795;
    public static int stringLowerS0 = 2132023847;
    public static int stringLowerT = 2132023796;
    public static int stringLowerT0 = 2132023848;
    public static int stringLowerU = 2132023797;
    public static int stringLowerU0 = 2132023849;
    public static int stringLowerV = 2132023798;
    public static int stringLowerV0 = 2132023850;
    public static int stringLowerW = 2132023799;
    public static int stringLowerW0 = 2132023851;
    public static int stringLowerX = 2132023800;
    public static int stringLowerX0 = 2132023852;
    public static int stringLowerY = 2132023801;
    public static int stringLowerY0 = 2132023853;
    public static int stringLowerZ = 2132023802;
    public static int stringLowerZ0 = 2132023854;

    // upper

    public static int stringUpperA = 2132023803;
    /**
     * Upper base ids follow straight on from the lower ones: stringLowerZ is 2132023802 and
     * stringUpperA is 2132023803. The upper 0 ids continue after stringLowerZ0, starting at
     * 2132023855.
     */
    public static int stringUpperA0 = 2132023855;
    public static int stringUpperB = 2132023804;
    public static int stringUpperB0 = 2132023856;
    public static int stringUpperC = 2132023805;
    public static int stringUpperC0 = 2132023857;
    public static int stringUpperD = 2132023806;
    public static int stringUpperD0 = 2132023858;
    public static int stringUpperE = 2132023807;
    public static int stringUpperE0 = 2132023859;
    public static int stringUpperF = 2132023808;
    public static int stringUpperF0 = 2132023860;
    public static int stringUpperG = 2132023809;
    public static int stringUpperG0 = 2132023861;
    public static int stringUpperH = 2132023810;
    public static int stringUpperH0 = 2132023862;
    public static int stringUpperI = 2132023811;
    public static int stringUpperI0 = 2132023863;
    public static int stringUpperJ = 2132023812;
    public static int stringUpperJ0 = 2132023864;
    public static int stringUpperK = 2132023813;
    public static int stringUpperK0 = 2132023865;
    public static int stringUpperL = 2132023814;
    public static int stringUpperL0 = 2132023866;
    public static int stringUpperM = 2132023815;
    public static int stringUpperM0 = 2132023867;
    public static int stringUpperN = 2132023816;
    public static int stringUpperN0 = 2132023868;
    /**
     * From O through Z there is no 0 variant. Code that pairs letters with their 0 field must
     * handle its absence.
     */
    public static int stringUpperO = 2132023817;
    public static int stringUpperP = 2132023818;
    public static int stringUpperQ = 2132023819;
    public static int stringUpperR = 2132023820;
    public static int stringUpperS = 2132023821;
    public static int stringUpperT = 2132023822;
    public static int stringUpperU = 2132023823;
    public static int stringUpperV = 2132023824;
    public static int stringUpperW = 2132023825;
    public static int stringUpperX = 2132023826;
    public static int stringUpperY = 2132023827;
    public static int stringUpperZ = 2132023828;

}
