package com.velvomex.features.plastic;

/**
 * Names do not follow value order: the capital-letter group sits between stringA and stringB. Look
 * ids up by name, not by position. The fields are non-final, so none can be a switch case label.
 */
public abstract class StringIds {
    public static int stringA = 2132024211;
    public static int stringCapA = 2132024239;
    public static int stringCapB = 2132024240;
    public static int stringCapC = 2132024241;
    public static int stringCapD = 2132024242;
    public static int stringCapE = 2132024243;
    public static int stringCapF = 2132024244;
    public static int stringCapG = 2132024245;
    public static int stringCapH = 2132024246;
    public static int stringCapI = 2132024247;
    public static int stringB = 2132024212;
    public static int stringC = 2132024213;
    public static int stringD = 2132024214;
    public static int stringE = 2132024215;
    public static int stringF = 2132024216;
    public static int stringG = 2132024217;
    public static int stringH = 2132024218;
    public static int stringI = 2132024219;
    public static int stringJ = 2132024220;
    public static int stringK = 2132024221;
    public static int stringL = 2132024222;
    public static int stringM = 2132024224;
    public static int stringN = 2132024225;
    public static int stringO = 2132024226;
    public static int stringP = 2132024227;
    public static int stringQ = 2132024228;
    public static int stringR = 2132024229;
    public static int stringS = 2132024230;
    public static int stringT = 2132024231;
    public static int stringU = 2132024232;
    public static int stringV = 2132024233;
    public static int stringW = 2132024234;
    public static int stringX = 2132024235;
    public static int stringY = 2132024236;
    public static int stringZ = 2132024237;
}
