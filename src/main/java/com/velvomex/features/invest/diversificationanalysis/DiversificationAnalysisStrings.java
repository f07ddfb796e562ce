package com.velvomex.features.invest.diversificationanalysis;

/* String resource ids of the diversification analysis screens. */
public abstract class DiversificationAnalysisStrings {
  /**
   * The ids rise with the label number but skip values, e.g. 2132023323 then 2132023325. No label
   * id can be derived by adding an offset to stringLabel01.
   */
  public static int stringLabel01 = 2132023323;
  
  public static int stringLabel02 = 2132023325;
  
  public static int stringLabel03 = 2132023326;
  
  public static int stringLabel04 = 2132023327;
  
  public static int stringLabel05 = 2132023328;
  
  public static int stringLabel06 = 2132023331;
  
  public static int stringLabel07 = 2132023332;
  
  public static int stringLabel08 = 2132023333;
  
  public static int stringLabel09 = 2132023334;
  
  public static int stringLabel10 = 2132023335;
  
  public static int stringLabel11 = 2132023336;
  
  public static int stringLabel12 = 2132023338;
  
  public static int stringLabel13 = 2132023339;
  
  public static int stringLabel14 = 2132023340;
  
  public static int stringLabel15 = 2132023341;
  
  public static int stringLabel16 = 2132023342;
  
  public static int stringLabel17 = 2132023343;
  
  public static int stringLabel18 = 2132023344;
  
  public static int stringLabel19 = 2132023345;
  
  public static int stringLabel20 = 2132023347;
  
  public static int stringLabel21 = 2132023348;
  
  public static int stringLabel22 = 2132023349;
  
  public static int stringLabel23 = 2132023350;
}
