/*
 * Keeps a table of sixty-eight int ids in public static fields named in the sequence a to z, A to
 * Z, then a0 to p0, which other code reads by class and field name. The class initializer sets the
 * values when the class is first used, and the class holds no instance state. In declaration order
 * each value is larger than the one before it, so no two fields share a value.
 */
package com.google.android.material;

/**
 * Attribute resource ids.
 */
public abstract class b {

    /**
     * The field is not final, so it is not a compile-time constant. Readers load its current value
     * at run time, and it cannot serve as a switch case label. Any code can assign to it, and
     * every later reader then sees the new value.
     */
    public static int a  = 2130968651;
    public static int b  = 2130968667;
    public static int c  = 2130968704;
    public static int d  = 2130968814;
    public static int e  = 2130968816;
    public static int f  = 2130968917;
    public static int g  = 2130968947;
    public static int h  = 2130968951;
    public static int i  = 2130968982;
    public static int j  = 2130968988;
    public static int k  = 2130968989;
    public static int l  = 2130968991;
    public static int m  = 2130969007;
    public static int n  = 2130969016;
    public static int o  = 2130969023;
    public static int p  = 2130969031;
    public static int q  = 2130969033;
    public static int r  = 2130969197;
    public static int s  = 2130969199;
    public static int t  = 2130969200;
    public static int u  = 2130969201;
    public static int v  = 2130969203;
    public static int w  = 2130969441;
    public static int x  = 2130969442;
    public static int y  = 2130969588;
    public static int z  = 2130969654;
    public static int A  = 2130969655;
    public static int B  = 2130969668;
    public static int C  = 2130969674;
    public static int D  = 2130969676;
    public static int E  = 2130969679;
    public static int F  = 2130969690;
    public static int G  = 2130969691;
    public static int H  = 2130969692;
    public static int I  = 2130969730;
    public static int J  = 2130969731;
    public static int K  = 2130969734;
    public static int L  = 2130969735;
    public static int M  = 2130969737;
    public static int N  = 2130969738;
    public static int O  = 2130969739;
    public static int P  = 2130969740;
    public static int Q  = 2130969741;
    public static int R  = 2130969746;
    public static int S  = 2130969747;
    public static int T  = 2130969749;
    public static int U  = 2130969752;
    public static int V  = 2130969753;
    public static int W  = 2130969781;
    public static int X  = 2130969969;
    public static int Y  = 2130970099;
    public static int Z  = 2130970100;
    public static int a0 = 2130970101;
    /**
     * The seven fields b0 through h0 hold consecutive values, 2130970133 up to 2130970139.
     */
    public static int b0 = 2130970133;
    public static int c0 = 2130970134;
    public static int d0 = 2130970135;
    public static int e0 = 2130970136;
    public static int f0 = 2130970137;
    public static int g0 = 2130970138;
    public static int h0 = 2130970139;
    public static int i0 = 2130970169;
    public static int j0 = 2130970196;
    public static int k0 = 2130970222;
    public static int l0 = 2130970252;
    public static int m0 = 2130970270;
    public static int n0 = 2130970298;
    public static int o0 = 2130970329;
    /**
     * p0 closes the table with its largest value, 2130970390.
     */
    public static int p0 = 2130970390;
}
