/*
 * Holds two composable lambdas that are built once when the class loads: firstContent renders
 * LegalContent and secondContent renders BankLinkScreen.
 */
package com.velvomex.flows.banklink.ui.compose;

import kotlin.jvm.functions.Function2;

public final class BankLinkComposables {
    public static final BankLinkComposables INSTANCE = new BankLinkComposables();

    /**
     * These fields are public and non-final, so the getters return whatever value was last
     * assigned.
     */
    public static Function2 firstContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-636808105, false, FirstComposableLambda.INSTANCE);

    public static Function2 secondContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1108805514, false, SecondComposableLambda.INSTANCE);

    public final Function2 getFirstContent() {
        return firstContent;
    }

    public final Function2 getSecondContent() {
        return secondContent;
    }
}
