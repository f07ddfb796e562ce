package com.velvomex.features.checking.movemoney;

/**
 * Resource ids as consecutive ints: moveMoneyResA is 2132020171 and each next letter adds one, up
 * to Y at 2132020195. The fields are not final, so they cannot serve as switch case labels.
 */
public abstract class MoveMoneyResources {
  public static int moveMoneyResA = 2132020171;

  public static int moveMoneyResB = 2132020172;

  public static int moveMoneyResC = 2132020173;

  public static int moveMoneyResD = 2132020174;

  public static int moveMoneyResE = 2132020175;

  public static int moveMoneyResF = 2132020176;

  public static int moveMoneyResG = 2132020177;

  public static int moveMoneyResH = 2132020178;

  public static int moveMoneyResI = 2132020179;

  public static int moveMoneyResJ = 2132020180;

  public static int moveMoneyResK = 2132020181;

  public static int moveMoneyResL = 2132020182;

  public static int moveMoneyResM = 2132020183;

  public static int moveMoneyResN = 2132020184;

  public static int moveMoneyResO = 2132020185;

  public static int moveMoneyResP = 2132020186;

  public static int moveMoneyResQ = 2132020187;

  public static int moveMoneyResR = 2132020188;

  public static int moveMoneyResS = 2132020189;

  public static int moveMoneyResT = 2132020190;

  public static int moveMoneyResU = 2132020191;

  public static int moveMoneyResV = 2132020192;

  public static int moveMoneyResW = 2132020193;

  public static int moveMoneyResX = 2132020194;

  public static int moveMoneyResY = 2132020195;
}
