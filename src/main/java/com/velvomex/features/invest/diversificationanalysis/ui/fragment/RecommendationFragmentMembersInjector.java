/*
 * Static helper that assigns a RecommendationFragment's itemsFactory field directly, replacing any
 * earlier value. A null instance throws NullPointerException.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.fragment;

import com.velvomex.features.invest.diversificationanalysis.ui.factory.DiversificationItemsFactory;

import dagger.MembersInjector;

public abstract class RecommendationFragmentMembersInjector implements MembersInjector {
    public static void injectItemsFactory(
            RecommendationFragment instance, DiversificationItemsFactory itemsFactory) {
        instance.itemsFactory = itemsFactory;
    }
}
