package com.google.android.material;

/**
 * View id resource ids.
 */
public abstract class f {
    public static int a = 2131362125;
    public static int b = 2131362197;
    public static int c = 2131362205;
    public static int d = 2131362368;
    public static int e = 2131362399;
    public static int f = 2131362476;
    public static int g = 2131362478;
    public static int h = 2131362479;
    public static int i = 2131362758;
    public static int j = 2131362822;
    public static int k = 2131362882;

    /**
     * l through x hold thirteen consecutive values, 2131363044 to 2131363056; y then skips
     * 2131363057 and resumes at 2131363058.
     */
    public static int l = 2131363044;
    public static int m = 2131363045;
    public static int n = 2131363046;
    public static int o = 2131363047;
    public static int p = 2131363048;
    public static int q = 2131363049;
    public static int r = 2131363050;
    public static int s = 2131363051;
    public static int t = 2131363052;
    public static int u = 2131363053;
    public static int v = 2131363054;
    public static int w = 2131363055;
    public static int x = 2131363056;
    public static int y = 2131363058;
    public static int z = 2131363059;
    public static int A = 2131363060;
    public static int B = 2131363061;
    public static int C = 2131363159;
    public static int D = 2131363161;
    public static int E = 2131363162;
    public static int F = 2131363163;
    public static int G = 2131363164;
    public static int H = 2131363167;
    public static int I = 2131363168;
    public static int J = 2131363169;
    public static int K = 2131363170;
    public static int L = 2131363171;
    public static int M = 2131363172;
    public static int N = 2131363175;
    public static int O = 2131363176;
    public static int P = 2131363181;
    public static int Q = 2131363182;
    public static int R = 2131363184;
    public static int S = 2131363188;
    /**
     * From S to T the values jump from 2131363188 to 2131363654, the widest gap between neighbours
     * in this table.
     */
    public static int T = 2131363654;
    public static int U = 2131363687;
    public static int V = 2131363688;
    public static int W = 2131363872;
    public static int X = 2131363873;
    public static int Y = 2131363877;
    public static int Z = 2131363878;
    /**
     * a0 through d0 continue the run that starts at Y, giving six consecutive values from
     * 2131363877 to 2131363882.
     */
    public static int a0 = 2131363879;
    public static int b0 = 2131363880;
    public static int c0 = 2131363881;
    public static int d0 = 2131363882;
    public static int e0 = 2131363953;
    public static int f0 = 2131363997;
    public static int g0 = 2131364042;
}
