/*
 * Holds one mutable static drawable resource identifier for the splash feature.
 */
package com.velvomex.features.splash;

public abstract class SplashDrawables {

    public static int logoDrawable = 2131231489;
}
