package com.velvomex.features.checking.transactions;

/**
 * String resource ids of the transactions feature.
 */

public abstract class TransactionsStringIds {
    /**
     * Not final, so reads see the current field value. The values rise with the index but skip
     * numbers, so an id cannot be worked out from its index.
     */
    public static int stringId1 = 2132020390;
    public static int stringId2 = 2132020391;
    public static int stringId3 = 2132020392;
    /**
     * The first gap: stringId3 is 2132020392 and stringId4 is 2132020394, so stringId4 is not
     * stringId1 plus 3.
     */
    public static int stringId4 = 2132020394;
    public static int stringId5 = 2132020395;
    public static int stringId6 = 2132020396;
    public static int stringId7 = 2132020397;
    public static int stringId8 = 2132020398;
    public static int stringId9 = 2132020399;
    public static int stringId10 = 2132020400;
    public static int stringId11 = 2132020401;
    public static int stringId12 = 2132020402;
    public static int stringId13 = 2132020403;
    public static int stringId14 = 2132020404;
    public static int stringId15 = 2132020405;
    public static int stringId16 = 2132020406;
    public static int stringId17 = 2132020407;
    public static int stringId18 = 2132020408;
    public static int stringId19 = 2132020409;
    public static int stringId20 = 2132020410;
    public static int stringId21 = 2132020411;
    public static int stringId22 = 2132020412;
    public static int stringId23 = 2132020413;
    public static int stringId24 = 2132020414;
    public static int stringId25 = 2132020415;
    public static int stringId26 = 2132020416;
    public static int stringId27 = 2132020417;
    public static int stringId28 = 2132020418;
    public static int stringId29 = 2132020419;
    public static int stringId30 = 2132020420;
    public static int stringId31 = 2132020421;
    /**
     * Two more gaps: stringId31 is 2132020421, stringId32 is 2132020424, and stringId33 jumps to
     * 2132020439.
     */
    public static int stringId32 = 2132020424;
    public static int stringId33 = 2132020439;
    public static int stringId34 = 2132020440;

}
