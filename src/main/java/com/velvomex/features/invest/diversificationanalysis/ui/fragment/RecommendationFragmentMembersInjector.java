package com.velvomex.features.invest.diversificationanalysis.ui.fragment;

import com.velvomex.features.invest.diversificationanalysis.ui.factory.DiversificationItemsFactory;

import dagger.b;

/**
 * Static setter for RecommendationFragment.itemsFactory. It assigns directly, with no null check.
 */
public abstract class RecommendationFragmentMembersInjector implements b {
    public static void injectItemsFactory(
            RecommendationFragment instance, DiversificationItemsFactory itemsFactory) {
        instance.itemsFactory = itemsFactory;
    }
}
