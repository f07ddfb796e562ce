/*
 * Assigns the three dependency fields of an MrdcViewModelFactory: the MoneyFormatter, the
 * ListViewTwoModelFactory stored as listViewTwoCellFactory, and Resources. Each static setter
 * overwrites one field directly with no null check. The setters are independent, so any order
 * works.
 */
package com.velvomex.features.checking.mrdc.ui.factory;

import android.content.res.Resources;

import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory;
import com.velvomex.utils.MoneyFormatter;

import dagger.MembersInjector;

public abstract class NFactoryMembersInjector implements MembersInjector {

    public static void injectUtils(MrdcViewModelFactory factory, MoneyFormatter moneyUtils) {
        factory.moneyUtils = moneyUtils;
    }

    public static void injectCellFactory(
            MrdcViewModelFactory factory,
            ListViewTwoModelFactory listViewTwoModelFactory
    ) {
        factory.listViewTwoCellFactory = listViewTwoModelFactory;
    }

    public static void injectResources(MrdcViewModelFactory factory, Resources resources) {
        factory.resources = resources;
    }
}
