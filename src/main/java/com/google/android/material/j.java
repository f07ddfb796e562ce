package com.google.android.material;

/**
 * String resource ids.
 */
public abstract class j {
    public static int a = 2132019854;
    /**
     * b, c and d hold consecutive values, 2132019885 to 2132019887.
     */
    public static int b = 2132019885;
    public static int c = 2132019886;
    public static int d = 2132019887;
    public static int e = 2132020490;
    public static int f = 2132022887;
    public static int g = 2132022945;

    public static int h = 2132023524;
    public static int i = 2132023547;
    public static int j = 2132023625;
    public static int k = 2132023626;
    public static int l = 2132023627;

    public static int m = 2132023628;
    public static int n = 2132023629;
    public static int o = 2132023639;
    public static int p = 2132023640;
    public static int q = 2132023641;
    public static int r = 2132023644;
    public static int s = 2132023871;
    /**
     * t through y hold six consecutive values, 2132023880 to 2132023885.
     */
    public static int t = 2132023880;
    public static int u = 2132023881;
    public static int v = 2132023882;
    public static int w = 2132023883;
    public static int x = 2132023884;
    public static int y = 2132023885;
    public static int z = 2132023896;
    public static int A = 2132023897;
    public static int B = 2132023902;
    public static int C = 2132023903;
    public static int D = 2132023911;
    public static int E = 2132023918;
    public static int F = 2132023919;
    public static int G = 2132023920;
    public static int H = 2132023921;
    public static int I = 2132023922;
    public static int J = 2132024082;
    /**
     * K is the last field and holds the largest value, 2132024956.
     */
    public static int K = 2132024956;
}
