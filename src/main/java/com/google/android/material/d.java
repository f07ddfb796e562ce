package com.google.android.material;

/**
 * Dimension resource ids.
 */
public abstract class d {
    /**
     * Since the field is not final, code reading it gets the value held at that moment, and an
     * assignment anywhere changes it for every later reader.
     */
    public static int a = 2131165406;
    public static int b = 2131165421;
    public static int c = 2131165431;
    public static int d = 2131165446;
    public static int e = 2131165447;
    public static int f = 2131165450;
    public static int g = 2131165452;
    public static int h = 2131165453;
    public static int i = 2131165678;
    public static int j = 2131165679;
    public static int k = 2131165682;
    public static int l = 2131165683;
    public static int m = 2131165684;
    public static int n = 2131165687;
    public static int o = 2131165691;
    public static int p = 2131165693;
    public static int q = 2131165743;
    public static int r = 2131165745;
    public static int s = 2131165747;
    public static int t = 2131165748;
    public static int u = 2131165839;
    public static int v = 2131166068;
    public static int w = 2131166069;
    public static int x = 2131166070;
    public static int y = 2131166076;
    public static int z = 2131166079;
    /**
     * A through J form a run of ten consecutive values, from 2131166084 to 2131166093.
     */
    public static int A = 2131166084;
    public static int B = 2131166085;
    public static int C = 2131166086;
    public static int D = 2131166087;
    public static int E = 2131166088;
    public static int F = 2131166089;
    public static int G = 2131166090;
    public static int H = 2131166091;
    public static int I = 2131166092;
    public static int J = 2131166093;
    public static int K = 2131166097;
    public static int L = 2131166098;
    public static int M = 2131166120;
    public static int N = 2131166121;
    public static int O = 2131166123;
    public static int P = 2131166161;
    public static int Q = 2131166162;
    public static int R = 2131166164;
    public static int S = 2131166168;
    public static int T = 2131166169;
    public static int U = 2131166170;
    /**
     * V through Z hold five consecutive values, 2131166182 to 2131166186.
     */
    public static int V = 2131166182;
    public static int W = 2131166183;
    public static int X = 2131166184;
    public static int Y = 2131166185;
    public static int Z = 2131166186;
    public static int a0 = 2131166208;
    public static int b0 = 2131166210;
    public static int c0 = 2131166239;
    public static int d0 = 2131166259;
    public static int e0 = 2131166264;
    public static int f0 = 2131166270;
    public static int g0 = 2131166273;
    public static int h0 = 2131166286;
    public static int i0 = 2131166292;
    public static int j0 = 2131166299;
    public static int k0 = 2131166300;
    public static int l0 = 2131166301;
    public static int m0 = 2131166302;
    /**
     * n0 is the last field and holds the largest value in the table.
     */
    public static int n0 = 2131166312;
}
