package com.velvomex.features.checking.statements;

/**
 * String resource ids of the statements feature.
 */

public abstract class StatementsStringIds {
    /**
     * Not final, so reads see the current field value rather than an inlined copy.
     */
    public static int titleStringId = 2132020381;
}
