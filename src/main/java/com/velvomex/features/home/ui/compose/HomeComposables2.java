/*
 * Holds two Compose lambdas, each created once at class load by composableLambdaInstance around a
 * stateless singleton that draws HeaderBodyPreview, each with its own fixed key.
 */
package com.velvomex.features.home.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class HomeComposables2 {

    public static final HomeComposables2 instance = new HomeComposables2();

    public static Function2 lambdaOne = ComposableLambdaKt.composableLambdaInstance(-689395280, false, HomeComposablesLambdaOne.instance);

    public static Function2 lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-1420428164, false, HomeComposablesLambdaTwo.instance);

    /**
     * Only lambdaOne has a getter; lambdaTwo is reached through its public static field.
     */
    public final Function2 getLambdaOne() {
        return lambdaOne;
    }
}
