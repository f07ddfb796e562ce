package com.velvomex.features.checking.home;

/**
 * The field names carry no order of their own. Values are not consecutive, for example stringM is
 * 2132020139 and stringN is 2132020146. The field order does not follow the value order either:
 * stringZ is 2132020275 and stringA2 is 2132020007. Never compute one field from another by
 * offset. No field is final, so every reader sees the value current at run time.
 */
public abstract class HomeStrings {
  public static int stringA = 2132020127;

  public static int stringB = 2132020128;

  public static int stringC = 2132020129;

  public static int stringD = 2132020130;

  public static int stringE = 2132020131;

  public static int stringF = 2132020132;

  public static int stringG = 2132020133;

  public static int stringH = 2132020134;

  public static int stringI = 2132020135;

  public static int stringJ = 2132020136;

  public static int stringK = 2132020137;

  public static int stringL = 2132020138;

  public static int stringM = 2132020139;

  public static int stringN = 2132020146;

  public static int stringO = 2132020147;

  public static int stringP = 2132020148;

  public static int stringQ = 2132020149;

  public static int stringR = 2132020150;

  public static int stringS = 2132020151;

  public static int stringT = 2132020152;

  public static int stringU = 2132020153;

  public static int stringV = 2132020155;

  public static int stringW = 2132020156;

  public static int stringX = 2132020271;

  public static int stringY = 2132020274;

  public static int stringZ = 2132020275;

  public static int stringA2 = 2132020007;

  public static int stringB2 = 2132020008;

  public static int stringC2 = 2132020009;

  public static int stringD2 = 2132020010;

  public static int stringE2 = 2132020011;

  public static int stringF2 = 2132020089;

  public static int stringG2 = 2132020090;

  public static int stringH2 = 2132020091;

  public static int stringI2 = 2132020098;

  public static int stringJ2 = 2132020099;

  public static int stringK2 = 2132020100;

  public static int stringL2 = 2132020101;

  public static int stringM2 = 2132020102;

  public static int stringN2 = 2132020104;

  public static int stringO2 = 2132020105;

  public static int stringP2 = 2132020106;

  public static int stringQ2 = 2132020107;

  public static int stringR2 = 2132020108;

  public static int stringS2 = 2132020109;

  public static int stringT2 = 2132020110;

  public static int stringU2 = 2132020111;

  public static int stringV2 = 2132020112;

  public static int stringW2 = 2132020113;

  public static int stringX2 = 2132020114;

  public static int stringY2 = 2132020115;

  public static int stringZ2 = 2132020126;

  public static int stringA0 = 2132020276;

  public static int stringB0 = 2132020368;

  public static int stringC0 = 2132020369;

  public static int stringD0 = 2132020422;

  public static int stringE0 = 2132020423;
}
