/*
 * Fills the injectable fields of an EditSuitabilityQuestionsFragment from a set of javax.inject
 * Providers, one provider per dependency. The providers are handed over once, through the
 * constructor or the static create method, and kept in final fields. injectMembers then asks each
 * provider for a value and writes it straight into the fragment's fields. The static injectX
 * methods do the same for one field at a time, using a provider passed by the caller instead of
 * the stored ones. A single Subscription provider feeds both subscription fields.
 */
package com.velvomex.alnozo.accounteditprofile;

import com.velvomex.mvp.SnackbarView;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.util.SnackbarStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class EditSuitabilityQuestionsFragment_MembersInjector implements MembersInjector<EditSuitabilityQuestionsFragment> {
  /**
   * Providers are stored, not their values, so every injectMembers call asks each provider again;
   * whether that yields a fresh object or a shared one is decided by the provider's binding.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<InvestorApplicationsService> applicationsServiceProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<CellAdapter> cellAdapterProvider;

  private final Provider<CellFactory> cellFactoryProvider;

  /**
   * One provider serves both the patchSubscription and investorSubscription fields; injectMembers
   * calls get on it once for each.
   */
  private final Provider<Subscription> investorSubscriptionAndPatchSubscriptionProvider;

  private final Provider<SnackbarView> snackbarViewProvider;

  /**
   * Two providers of the same SnackbarStyle type are told apart only by position: the red one
   * feeds redSnackbar and the green one greenSnackbar. Swapping the constructor arguments would
   * swap the styles without any compile error.
   */
  private final Provider<SnackbarStyle> redSnackbarProvider;

  private final Provider<SnackbarStyle> greenSnackbarProvider;

  public EditSuitabilityQuestionsFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<InvestorApplicationsService> applicationsServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<CellAdapter> cellAdapterProvider,
      Provider<CellFactory> cellFactoryProvider,
      Provider<Subscription> investorSubscriptionAndPatchSubscriptionProvider,
      Provider<SnackbarView> snackbarViewProvider,
      Provider<SnackbarStyle> redSnackbarProvider,
      Provider<SnackbarStyle> greenSnackbarProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException only when injectMembers first calls get on it.
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert applicationsServiceProvider != null;
    this.applicationsServiceProvider = applicationsServiceProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert cellAdapterProvider != null;
    this.cellAdapterProvider = cellAdapterProvider;
    assert cellFactoryProvider != null;
    this.cellFactoryProvider = cellFactoryProvider;
    assert investorSubscriptionAndPatchSubscriptionProvider != null;
    this.investorSubscriptionAndPatchSubscriptionProvider = investorSubscriptionAndPatchSubscriptionProvider;
    assert snackbarViewProvider != null;
    this.snackbarViewProvider = snackbarViewProvider;
    assert redSnackbarProvider != null;
    this.redSnackbarProvider = redSnackbarProvider;
    assert greenSnackbarProvider != null;
    this.greenSnackbarProvider = greenSnackbarProvider;
  }

  /**
   * Forwards its nine providers, in the same order, to the constructor and returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<EditSuitabilityQuestionsFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<InvestorApplicationsService> applicationsServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<CellAdapter> cellAdapterProvider,
      Provider<CellFactory> cellFactoryProvider,
      Provider<Subscription> investorSubscriptionAndPatchSubscriptionProvider,
      Provider<SnackbarView> snackbarViewProvider,
      Provider<SnackbarStyle> redSnackbarProvider,
      Provider<SnackbarStyle> greenSnackbarProvider) {    return new EditSuitabilityQuestionsFragment_MembersInjector(compositeSubscriptionProvider, applicationsServiceProvider, analyticLoggerProvider, cellAdapterProvider, cellFactoryProvider, investorSubscriptionAndPatchSubscriptionProvider, snackbarViewProvider, redSnackbarProvider, greenSnackbarProvider);
  }

  @Override
  public void injectMembers(EditSuitabilityQuestionsFragment instance) {
    // A null fragment is rejected up front with a message, instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order, each from one get call; if a provider throws, the fields
    // after it stay unset while earlier ones keep their new values.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.applicationsService = applicationsServiceProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.cellAdapter = cellAdapterProvider.get();
    instance.cellFactory = cellFactoryProvider.get();
    // Both subscription fields come from the same provider through two separate get calls, so they
    // hold one object only if that provider returns the same instance twice.
    instance.patchSubscription = investorSubscriptionAndPatchSubscriptionProvider.get();
    instance.investorSubscription = investorSubscriptionAndPatchSubscriptionProvider.get();
    instance.snackbarView = snackbarViewProvider.get();
    instance.redSnackbar = redSnackbarProvider.get();
    instance.greenSnackbar = greenSnackbarProvider.get();
  }

  /**
   * Sets one field from the given provider and ignores the providers held by any injector
   * instance; there is no null check on instance here, so a null fragment throws a plain
   * NullPointerException.
   */
  public static void injectCompositeSubscription(EditSuitabilityQuestionsFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectApplicationsService(EditSuitabilityQuestionsFragment instance,
      Provider<InvestorApplicationsService> applicationsServiceProvider) {
    instance.applicationsService = applicationsServiceProvider.get();
  }

  public static void injectAnalyticLogger(EditSuitabilityQuestionsFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectCellAdapter(EditSuitabilityQuestionsFragment instance,
      Provider<CellAdapter> cellAdapterProvider) {
    instance.cellAdapter = cellAdapterProvider.get();
  }

  public static void injectCellFactory(EditSuitabilityQuestionsFragment instance,
      Provider<CellFactory> cellFactoryProvider) {
    instance.cellFactory = cellFactoryProvider.get();
  }

  /**
   * Unlike injectMembers, the two subscription fields have separate static setters, so a caller
   * may give them different providers.
   */
  public static void injectPatchSubscription(EditSuitabilityQuestionsFragment instance,
      Provider<Subscription> patchSubscriptionProvider) {
    instance.patchSubscription = patchSubscriptionProvider.get();
  }

  public static void injectInvestorSubscription(EditSuitabilityQuestionsFragment instance,
      Provider<Subscription> investorSubscriptionProvider) {
    instance.investorSubscription = investorSubscriptionProvider.get();
  }

  public static void injectSnackbarView(EditSuitabilityQuestionsFragment instance,
      Provider<SnackbarView> snackbarViewProvider) {
    instance.snackbarView = snackbarViewProvider.get();
  }

  public static void injectRedSnackbar(EditSuitabilityQuestionsFragment instance,
      Provider<SnackbarStyle> redSnackbarProvider) {
    instance.redSnackbar = redSnackbarProvider.get();
  }

  public static void injectGreenSnackbar(EditSuitabilityQuestionsFragment instance,
      Provider<SnackbarStyle> greenSnackbarProvider) {
    instance.greenSnackbar = greenSnackbarProvider.get();
  }
}
