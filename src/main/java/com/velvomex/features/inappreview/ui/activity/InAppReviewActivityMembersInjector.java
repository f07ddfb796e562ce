/*
 * Assigns the InAppReviewHelper to the activity's reviewManager field; this is the only dependency
 * this injector sets.
 */
package com.velvomex.features.inappreview.ui.activity;

import com.velvomex.features.inappreview.InAppReviewHelper;

import dagger.MembersInjector;

public abstract class InAppReviewActivityMembersInjector implements MembersInjector {

    public static void injectHelper(InAppReviewActivity setTo, InAppReviewHelper helper) {
        setTo.reviewManager = helper;
    }
}
