package com.google.android.material;

/**
 * Style resource ids.
 */
public abstract class k {
    public static int a = 2132083203;
    public static int b = 2132083446;
    public static int c = 2132083557;
    public static int d = 2132083611;
    public static int e = 2132083621;
    public static int f = 2132083658;
    public static int g = 2132083753;
    public static int h = 2132084023;
    public static int i = 2132084094;
    public static int j = 2132084096;
    public static int k = 2132084097;
    /**
     * l, m and n hold three consecutive values, 2132084102 to 2132084104.
     */
    public static int l = 2132084102;
    public static int m = 2132084103;
    public static int n = 2132084104;
    public static int o = 2132084246;

    public static int p = 2132084288;
    public static int q = 2132084289;
    public static int r = 2132084297;
    public static int s = 2132084309;
    public static int t = 2132084311;
    public static int u = 2132084316;
    public static int v = 2132084321;
    public static int w = 2132084322;
    public static int x = 2132084323;
    public static int y = 2132084325;
    /**
     * z, A and B hold three consecutive values, 2132084328 to 2132084330.
     */
    public static int z = 2132084328;
    public static int A = 2132084329;
    public static int B = 2132084330;
    public static int C = 2132084354;
    public static int D = 2132084365;
    public static int E = 2132084387;
    public static int F = 2132084389;
    public static int G = 2132084397;
}
