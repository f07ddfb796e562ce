/*
 * Holds one mutable static string resource identifier for the splash feature.
 */
package com.velvomex.features.splash;

public abstract class SplashStrings {

    public static int splashTitle = 2132025019;
}
