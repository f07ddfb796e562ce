package com.google.android.material;

/**
 * Layout resource ids.
 */
public abstract class h {
    /**
     * a through e take five consecutive values, 2131558776 to 2131558780, and f through h take
     * another three starting at 2131558787.
     */
    public static int a = 2131558776;
    public static int b = 2131558777;
    public static int c = 2131558778;
    public static int d = 2131558779;
    public static int e = 2131558780;
    public static int f = 2131558787;
    public static int g = 2131558788;
    public static int h = 2131558789;
    public static int i = 2131559004;
    public static int j = 2131559005;

    /**
     * The run i, j, k ends at 2131559006, and l resumes at 2131559008.
     */
    public static int k = 2131559006;
    public static int l = 2131559008;
    public static int m = 2131559009;
    public static int n = 2131559010;
    public static int o = 2131559011;
    public static int p = 2131559037;
    public static int q = 2131559038;
    public static int r = 2131559039;
    public static int s = 2131559041;
    public static int t = 2131559043;
    public static int u = 2131559046;
    public static int v = 2131559047;
    public static int w = 2131559048;
    public static int x = 2131559049;
    public static int y = 2131559052;
    public static int z = 2131559053;

}
