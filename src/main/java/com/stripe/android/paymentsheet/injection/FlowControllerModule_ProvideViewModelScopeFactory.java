/*
 * Supplies a CoroutineScope to the injection graph. get takes a FlowControllerViewModel from its
 * provider and asks FlowControllerModule.INSTANCE.provideViewModelScope for the scope belonging to
 * that view model.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FlowControllerModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  private final Provider<FlowControllerViewModel> viewModelProvider;

  public FlowControllerModule_ProvideViewModelScopeFactory(
      Provider<FlowControllerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CoroutineScope get() {
    // The scope is derived from whichever view model the provider returns on this call, so which
    // scope comes back depends on that provider's own scoping.
    return provideViewModelScope(viewModelProvider.get());
  }

  public static FlowControllerModule_ProvideViewModelScopeFactory create(
      Provider<FlowControllerViewModel> viewModelProvider) {
    return new FlowControllerModule_ProvideViewModelScopeFactory(viewModelProvider);
  }

  public static CoroutineScope provideViewModelScope(FlowControllerViewModel viewModel) {
    // Throws instead of returning null if the module yields no scope.
    return Preconditions.checkNotNullFromProvides(FlowControllerModule.INSTANCE.provideViewModelScope(viewModel));
  }
}
