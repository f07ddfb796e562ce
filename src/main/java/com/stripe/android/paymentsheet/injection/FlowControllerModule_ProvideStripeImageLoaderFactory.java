/*
 * Supplies a StripeImageLoader to the injection graph. get asks the Context provider for a Context
 * and passes it to FlowControllerModule.INSTANCE.provideStripeImageLoader.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowControllerModule_ProvideStripeImageLoaderFactory implements Factory<StripeImageLoader> {
  private final Provider<Context> contextProvider;

  public FlowControllerModule_ProvideStripeImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    // Each call fetches a Context again and builds a new loader through the module, because this
    // factory caches nothing itself.
    return provideStripeImageLoader(contextProvider.get());
  }

  public static FlowControllerModule_ProvideStripeImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new FlowControllerModule_ProvideStripeImageLoaderFactory(contextProvider);
  }

  public static StripeImageLoader provideStripeImageLoader(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so injection targets never
    // receive a null loader.
    return Preconditions.checkNotNullFromProvides(FlowControllerModule.INSTANCE.provideStripeImageLoader(context));
  }
}
