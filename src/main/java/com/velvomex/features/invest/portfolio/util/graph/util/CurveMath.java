package com.velvomex.features.invest.portfolio.util.graph.util;

/**
 * Math helpers for graph curves.
 */
public final class CurveMath {
    public static final CurveMath INSTANCE = new CurveMath();

    /**
     * Curve formula: -a * x * (x - 2)
     */
    public static final double curve(
            double x,
            double a) {
        // Parabola that is zero at x = 0 and x = 2 and peaks at x = 1 with value a; e.g. x = 0.5,
        // a = 2 gives 1.5.
        return -a * x * (x - 2);
    }

    private CurveMath() {}
}
