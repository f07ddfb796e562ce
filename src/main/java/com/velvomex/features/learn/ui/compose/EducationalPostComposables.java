/*
 * Holds one shared composable lambda, built once at class load around IconButtonSlot.INSTANCE, and
 * hands it out through getIconButtonSlot.
 */
package com.velvomex.features.learn.ui.compose;

import kotlin.jvm.functions.Function2;

public final class EducationalPostComposables {

    public static final EducationalPostComposables INSTANCE = new EducationalPostComposables();
    public static Function2 iconButtonSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-404930940, false, IconButtonSlot.INSTANCE);

    public final Function2 getIconButtonSlot() {
        return iconButtonSlot;
    }
}
