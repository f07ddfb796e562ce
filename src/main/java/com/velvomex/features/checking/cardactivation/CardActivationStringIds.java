package com.velvomex.features.checking.cardactivation;

// String resource ids
public abstract class CardActivationStringIds {

  /**
   * Values rise with the numeric suffix but have gaps, for example 2132019959 to 2132019970
   * between stringId16 and stringId17. Neighbouring ids therefore cannot be derived by adding one.
   */
  public static int stringId27 = 2132020033;

  public static int stringId28 = 2132020043;

  public static int stringId29 = 2132020087;

  public static int stringId30 = 2132020268;

  public static int stringId31 = 2132020269;

  public static int stringId01 = 2132019944;

  public static int stringId02 = 2132019945;

  public static int stringId03 = 2132019946;

  public static int stringId04 = 2132019947;

  public static int stringId05 = 2132019948;

  public static int stringId06 = 2132019949;

  public static int stringId07 = 2132019950;

  public static int stringId08 = 2132019951;

  public static int stringId09 = 2132019952;

  public static int stringId10 = 2132019953;

  public static int stringId11 = 2132019954;

  public static int stringId12 = 2132019955;

  public static int stringId13 = 2132019956;

  public static int stringId14 = 2132019957;

  public static int stringId15 = 2132019958;

  public static int stringId16 = 2132019959;

  public static int stringId17 = 2132019970;

  public static int stringId18 = 2132019971;

  public static int stringId19 = 2132019972;

  public static int stringId20 = 2132019973;

  public static int stringId21 = 2132019975;

  public static int stringId22 = 2132019976;

  public static int stringId23 = 2132020028;

  public static int stringId24 = 2132020029;

  public static int stringId25 = 2132020031;

  public static int stringId26 = 2132020032;
}
