package com.velvomex.features.checking.spendinginsights;

public abstract class SpendingInsightsStringIds {

    /**
     * String resource ids, resolved through Resources wherever they are used.
     */
    public static int titleStringId = 2132020157;
    public static int stringIdB = 2132020167;
    public static int stringIdC = 2132020168;
    public static int stringIdD = 2132020169;
    public static int stringIdE = 2132020170;
    /**
     * The ids are not contiguous: F starts 200 above E.
     */
    public static int stringIdF = 2132020370;
    public static int stringIdG = 2132020371;
    public static int stringIdH = 2132020372;
    public static int stringIdI = 2132020373;
    public static int stringIdJ = 2132020374;
    public static int stringIdK = 2132020375;
    public static int stringIdL = 2132020376;
    public static int stringIdM = 2132020377;
    public static int stringIdN = 2132020378;
    public static int stringIdO = 2132020379;
}
