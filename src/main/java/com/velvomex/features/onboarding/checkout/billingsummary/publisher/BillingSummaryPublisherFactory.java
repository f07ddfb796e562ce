/*
 * Creates publishers: newPublisher returns a new BillingSummaryPublisher on every call and takes
 * no arguments.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.publisher;

import androidx.annotation.NonNull;

public abstract class BillingSummaryPublisherFactory implements dagger.internal.Factory {
    public static @NonNull BillingSummaryPublisher newPublisher() {
        return new BillingSummaryPublisher();
    }
}
