package com.velvomex.features.invest.portfolio;

/**
 * Non-final, so these are not constant expressions. Values are not evenly spaced: A is 2131362946
 * and B is 2131362949, a gap of 3, while C follows B by 1. Read each id from its own field rather
 * than deriving it from a neighbour by offset.
 */
public abstract class PortfolioViewIds {
    public static int portfolioViewA = 2131362946;
    public static int portfolioViewB = 2131362949;
    public static int portfolioViewC = 2131362950;
    public static int portfolioViewD = 2131362951;
    public static int portfolioViewE = 2131362955;
    public static int portfolioViewF = 2131362956;
    public static int portfolioViewG = 2131362958;
    public static int portfolioViewH = 2131363071;
    public static int portfolioViewI = 2131363072;
    public static int portfolioViewJ = 2131363076;
    public static int portfolioViewK = 2131363087;
    public static int portfolioViewL = 2131363091;
    public static int portfolioViewM = 2131363111;
    public static int portfolioViewN = 2131363157;
    public static int portfolioViewO = 2131363441;
    public static int portfolioViewP = 2131363446;
    public static int portfolioViewQ = 2131363447;
    public static int portfolioViewR = 2131363448;
    public static int portfolioViewS = 2131363449;
    public static int portfolioViewT = 2131363450;
    public static int portfolioViewU = 2131363451;
    public static int portfolioViewV = 2131363452;
    public static int portfolioViewW = 2131363453;
    public static int portfolioViewX = 2131363462;
    public static int portfolioViewY = 2131363463;
    public static int portfolioViewZ = 2131363464;
    /**
     * Lower-case fields run in a different value range from the upper-case ones: lower_a is
     * 2131361924, below A at 2131362946. Name order does not match value order across the two
     * groups.
     */
    public static int portfolioViewLower_a = 2131361924;
    public static int portfolioViewLower_a0 = 2131363465;
    public static int portfolioViewLower_b = 2131361953;
    public static int portfolioViewLower_b0 = 2131363466;
    public static int portfolioViewLower_c = 2131361960;
    public static int portfolioViewLower_c0 = 2131363475;
    public static int portfolioViewLower_d = 2131361966;
    public static int portfolioViewLower_d0 = 2131363479;
    public static int portfolioViewLower_e = 2131361994;
    public static int portfolioViewLower_e0 = 2131363485;
    public static int portfolioViewLower_f = 2131362030;
    public static int portfolioViewLower_f0 = 2131363520;
    public static int portfolioViewLower_g = 2131362039;
    public static int portfolioViewLower_g0 = 2131363559;
    public static int portfolioViewLower_h = 2131362044;
    public static int portfolioViewLower_h0 = 2131363560;
    public static int portfolioViewLower_i = 2131362374;
    public static int portfolioViewLower_i0 = 2131363561;
    public static int portfolioViewLower_j = 2131362394;
    public static int portfolioViewLower_j0 = 2131363564;
    public static int portfolioViewLower_k = 2131362397;
    public static int portfolioViewLower_k0 = 2131363565;
    public static int portfolioViewLower_l = 2131362409;
    public static int portfolioViewLower_l0 = 2131363567;
    public static int portfolioViewLower_m = 2131362412;
    public static int portfolioViewLower_m0 = 2131363629;
    public static int portfolioViewLower_n = 2131362444;
    public static int portfolioViewLower_n0 = 2131363729;
    public static int portfolioViewLower_o = 2131362448;
    public static int portfolioViewLower_o0 = 2131363803;
    public static int portfolioViewLower_p = 2131362466;
    public static int portfolioViewLower_p0 = 2131363818;
    public static int portfolioViewLower_q = 2131362470;
    public static int portfolioViewLower_q0 = 2131363891;
    public static int portfolioViewLower_r = 2131362472;
    public static int portfolioViewLower_r0 = 2131363898;
    public static int portfolioViewLower_s = 2131362503;
    public static int portfolioViewLower_s0 = 2131363938;
    public static int portfolioViewLower_t = 2131362572;
    public static int portfolioViewLower_t0 = 2131363939;
    public static int portfolioViewLower_u = 2131362792;
    public static int portfolioViewLower_u0 = 2131364010;
    public static int portfolioViewLower_v = 2131362793;
    public static int portfolioViewLower_v0 = 2131364025;
    public static int portfolioViewLower_w = 2131362807;
    public static int portfolioViewLower_w0 = 2131364033;
    public static int portfolioViewLower_x = 2131362816;
    public static int portfolioViewLower_x0 = 2131364038;
    /**
     * y and z have no 0-suffixed partner, unlike a through x.
     */
    public static int portfolioViewLower_y = 2131362817;
    public static int portfolioViewLower_z = 2131362852;
}
