/*
 * Assigns injected values straight onto LearnUiFactory fields: Defaults goes into inlineFunctions
 * and Resources into resources; the two setters touch separate fields, so their order does not
 * matter.
 */
package com.velvomex.features.learn.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.Defaults;

public abstract class LearnFactory_MembersInjector implements dagger.MembersInjector {
    public static void injectUtils(LearnUiFactory learnUiFactory, Defaults defaults) {
        learnUiFactory.inlineFunctions = defaults;
    }

    public static void injectResources(LearnUiFactory learnUiFactory, Resources resources) {
        learnUiFactory.resources = resources;
    }
}
