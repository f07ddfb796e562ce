/*
 * Sets three collaborator fields of an already built DiscoverCategoryActionSheetPresenter: a
 * DiscoverCellFactory, a PublishSubjectHolder and Android Resources. Each static method writes one
 * field directly on the given presenter, so those fields must stay visible to this package.
 */
package com.velvomex.features.invest.discover.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.features.invest.discover.ui.factory.DiscoverCellFactory;
import com.velvomex.features.invest.discover.util.PublishSubjectHolder;

import dagger.MembersInjector;

public abstract class DiscoverCategoryActionSheetPresenterMembersInjector implements MembersInjector {
    /**
     * No method checks for null or reads another field. They can run in any order, and a null
     * argument is stored as it is.
     */
    public static void injectFactory(DiscoverCategoryActionSheetPresenter discoverCategoryActionSheetPresenter, DiscoverCellFactory discoverCellFactory) {
        discoverCategoryActionSheetPresenter.discoverCellFactory = discoverCellFactory;
    }

    public static void injectUtil(DiscoverCategoryActionSheetPresenter discoverCategoryActionSheetPresenter, PublishSubjectHolder publishSubjectHolder) {
        discoverCategoryActionSheetPresenter.publishSubjectHolder = publishSubjectHolder;
    }

    public static void injectResources(DiscoverCategoryActionSheetPresenter discoverCategoryActionSheetPresenter, Resources resources) {
        discoverCategoryActionSheetPresenter.resources = resources;
    }
}
