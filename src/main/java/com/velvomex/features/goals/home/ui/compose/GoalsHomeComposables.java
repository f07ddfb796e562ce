/*
 * Builds three composable lambdas once at class load from the header, list and empty-state content
 * singletons. primaryContent and secondaryContent have getters, while tertiaryContent is read from
 * its public static field.
 */
package com.velvomex.features.goals.home.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GoalsHomeComposables {

    public static final GoalsHomeComposables INSTANCE = new GoalsHomeComposables();
    /**
     * Because these fields are static, every caller shares the same wrapped lambda instances.
     */
    public static Function2 primaryContent = ComposableLambdaKt.composableLambdaInstance(1697233514, false, GoalsHomeHeaderContent.INSTANCE);
    public static Function2 secondaryContent = ComposableLambdaKt.composableLambdaInstance(-232453829, false, GoalsHomeListContent.INSTANCE);
    public static Function2 tertiaryContent = ComposableLambdaKt.composableLambdaInstance(1649093515, false, GoalsHomeEmptyContent.INSTANCE);

    public final Function2 getPrimaryContent() {
        return primaryContent;
    }


    public final Function2 getSecondaryContent() {
        return secondaryContent;
    }

}
