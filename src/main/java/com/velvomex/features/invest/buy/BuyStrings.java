package com.velvomex.features.invest.buy;

/**
 * The values are not contiguous, so never derive one id from another by adding an offset.
 */
public abstract class BuyStrings {
  public static int stringCapA = 2132023192;

  public static int stringCapB = 2132023193;

  public static int stringCapC = 2132023195;

  public static int stringCapD = 2132023196;

  public static int stringCapE = 2132023197;

  public static int stringCapF = 2132023198;

  public static int stringCapG = 2132023199;

  public static int stringCapH = 2132023200;

  public static int stringCapI = 2132023201;

  public static int stringCapJ = 2132023202;

  public static int stringCapK = 2132023203;

  public static int stringCapL = 2132023204;

  public static int stringCapM = 2132023205;

  public static int stringCapN = 2132023206;

  public static int stringCapO = 2132023207;

  public static int stringCapP = 2132023208;

  public static int stringCapQ = 2132023209;

  public static int stringCapR = 2132023210;

  public static int stringCapS = 2132023211;

  public static int stringCapT = 2132023212;

  public static int stringCapU = 2132023213;

  public static int stringCapV = 2132023215;

  public static int stringCapW = 2132023216;

  public static int stringA = 2132023164;

  public static int stringB = 2132023165;

  public static int stringC = 2132023166;

  public static int stringD = 2132023167;

  public static int stringE = 2132023168;

  public static int stringF = 2132023169;

  public static int stringG = 2132023170;

  public static int stringH = 2132023171;

  public static int stringI = 2132023172;

  public static int stringJ = 2132023173;

  public static int stringK = 2132023174;

  public static int stringL = 2132023175;

  public static int stringM = 2132023176;

  public static int stringN = 2132023177;

  public static int stringO = 2132023178;

  public static int stringP = 2132023179;

  public static int stringQ = 2132023180;

  public static int stringR = 2132023181;

  public static int stringS = 2132023182;

  public static int stringT = 2132023183;

  public static int stringU = 2132023184;

  public static int stringV = 2132023186;

  public static int stringW = 2132023187;

  public static int stringX = 2132023189;

  public static int stringY = 2132023190;

  public static int stringZ = 2132023191;
}
