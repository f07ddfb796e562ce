/*
 * Assigns the given FragmentNavigator straight into the activity's transactionManager field, which
 * therefore has to be visible from this package.
 */
package com.velvomex.features.learn.ui.activity;

import com.velvomex.ui.activity.util.FragmentNavigator;

public abstract class EducationalPostActivity_MembersInjector implements dagger.MembersInjector {
    public static void injectActivityUtil(EducationalPostActivity educationalPostActivity, FragmentNavigator fragmentNavigator) {
        educationalPostActivity.transactionManager = fragmentNavigator;
    }
}
