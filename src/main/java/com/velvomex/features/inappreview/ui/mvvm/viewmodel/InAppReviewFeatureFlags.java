/*
 * Reports whether in-app review is enabled, and always answers true.
 */
package com.velvomex.features.inappreview.ui.mvvm.viewmodel;

public abstract class InAppReviewFeatureFlags {

    public static boolean isInAppReviewEnabled() {
        return true;
    }

}
