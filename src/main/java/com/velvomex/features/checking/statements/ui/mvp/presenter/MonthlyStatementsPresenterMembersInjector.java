/*
 * Six static setters place a MonthlyStatementsPresenter's collaborators in its fields: toolbar
 * factory, flow, event logger, repository, cell mapper and alert factory. Each setter writes one
 * field and returns without checks, so calling a setter twice replaces the earlier value, and a
 * setter that is never called leaves its field as it was.
 */
package com.velvomex.features.checking.statements.ui.mvp.presenter;

import com.velvomex.features.checking.statements.domain.repository.StatementsRepository;
import com.velvomex.features.checking.statements.ui.cell.StatementCellMapper;
import com.velvomex.features.checking.statements.ui.mvp.flow.MonthlyStatementsFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;

import dagger.MembersInjector;

public abstract class MonthlyStatementsPresenterMembersInjector implements MembersInjector {

    //Members Injectors
    public static void injectToolbar(MonthlyStatementsPresenter instance,
            ToolbarModelFactory ToolbarModelFactory) {
        // The ToolbarModelFactory is stored in the field named toolbarBinderFactory.
        instance.toolbarBinderFactory = ToolbarModelFactory;
    }

    public static void injectFlow(MonthlyStatementsPresenter instance,
            MonthlyStatementsFlow MonthlyStatementsFlow) {
        instance.flow = MonthlyStatementsFlow;
    }

    public static void injectTracker(MonthlyStatementsPresenter instance, MixpanelLogger tracker) {
        // The tracker parameter is stored in mixpanelLogger.
        instance.mixpanelLogger = tracker;
    }

    public static void injectRepository(MonthlyStatementsPresenter instance,
            StatementsRepository repository) {
        instance.statementsRepository = repository;
    }

    public static void injectCell(MonthlyStatementsPresenter instance, StatementCellMapper cellFactory) {
        // The StatementCellMapper is stored in the field named cellFactory.
        instance.cellFactory = cellFactory;
    }

    public static void injectAlerts(MonthlyStatementsPresenter instance, AlertModelFactory AlertModelFactory) {
        instance.alertModelFactory = AlertModelFactory;
    }

}
