/*
 * Static setters that each write one of fifteen dependencies into a SpendingInsightsCellFactory
 * field. The dependencies range from transaction, breakdown, category and pie chart mappers to
 * formatters, chart, label and title factories, and Resources. Each write replaces the field's
 * earlier value with the same reference the caller passed and checks nothing, so a null argument
 * leaves the field null. The methods do not depend on one another and can run in any order. The
 * factory has all fifteen fields set only after every setter has run.
 */
package com.velvomex.features.checking.spendinginsights.ui.cell;

import android.content.res.Resources;

import com.velvomex.designcomponents.cells.factory.CellListFactory;
import com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsChartFactory;
import com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsLabels;
import com.velvomex.features.checking.spendinginsights.ui.factory.InsightsTitleProvider;
import com.velvomex.features.checking.transactions.shared.api.mapper.AccountTransactionsMapper;
import com.velvomex.features.checking.transactions.shared.api.mapper.SpendingBreakdownMapper;
import com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryTypeMapper;
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCategoryIconMapper;
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionListItemFactory;
import com.velvomex.features.checking.transactions.shared.ui.util.PieChartDataMapper;
import com.velvomex.utils.AppSettings;
import com.velvomex.utils.DateUtils;
import com.velvomex.utils.MoneyFormatter;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class InsightsCell_MembersInjector implements MembersInjector {
  /**
   * Method and parameter names here do not always match the field they fill. When tracing where a
   * dependency ends up, go by the field assigned in each body.
   */
  public static void injectApiMapper(SpendingInsightsCellFactory instance,
      AccountTransactionsMapper apiMapper) {
    instance.accountTransactionsMapper = apiMapper;
  }

  public static void injectCellFactory(SpendingInsightsCellFactory instance,
      CellListFactory cellFactory) {
    instance.cellRecyclerViewModelFactory = cellFactory;
  }

  public static void injectViewFactory(SpendingInsightsCellFactory instance,
      TransactionCategoryIconMapper viewFactory) {
    instance.colorFactory = viewFactory;
  }

  public static void injectDateUtils(SpendingInsightsCellFactory instance, DateUtils dateUtils) {
    // dateHelper then points at the caller's DateUtils object itself, so any state held in that
    // object is shared rather than copied.
    instance.dateHelper = dateUtils;
  }

  public static void injectTextUtils(SpendingInsightsCellFactory instance, AppSettings textUtils) {
    instance.deviceInfo = textUtils;
  }

  public static void injectInsightsFactory(SpendingInsightsCellFactory instance,
      InsightsTitleProvider insightsFactory) {
    instance.disclosureFactory = insightsFactory;
  }

  public static void injectInsightsDataFactory(SpendingInsightsCellFactory instance,
      SpendingInsightsChartFactory insightsDataFactory) {
    // The SpendingInsightsChartFactory is kept in lineGraphConfigFactory, separate from the
    // PieChartDataMapper that injectUtil stores in pieChartUtil.
    instance.lineGraphConfigFactory = insightsDataFactory;
  }

  public static void injectStashUtils(SpendingInsightsCellFactory instance,
      MoneyFormatter stashUtils) {
    instance.moneyUtils = stashUtils;
  }

  public static void injectUtil(SpendingInsightsCellFactory instance, PieChartDataMapper util) {
    instance.pieChartUtil = util;
  }

  /**
   * The Resources reference is kept as given, so later reads go through that same object.
   */
  public static void injectResources(SpendingInsightsCellFactory instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectSpanHelper(SpendingInsightsCellFactory instance, SpanTextFormatter spanHelper
      ) {
    instance.spanUtils = spanHelper;
  }

  public static void injectMapper(SpendingInsightsCellFactory instance,
      SpendingBreakdownMapper mapper) {
    instance.spendingBreakdownMapper = mapper;
  }

  public static void injectFactory(SpendingInsightsCellFactory instance,
      SpendingInsightsLabels factory) {
    // InsightsPresenter_MembersInjector.injectFactory writes a SpendingInsightsLabels into a field
    // with the same name, timeFrameLabelFactory. Both objects share one labels instance only if
    // each setter is passed the same one.
    instance.timeFrameLabelFactory = factory;
  }

  public static void injectEntityMapper(SpendingInsightsCellFactory instance,
      TransactionCategoryTypeMapper entityMapper) {
    instance.transactionCategoryTypeMapper = entityMapper;
  }

  public static void injectListFactory(SpendingInsightsCellFactory instance,
      TransactionListItemFactory listFactory) {
    instance.transactionCellFactory = listFactory;
  }
}
