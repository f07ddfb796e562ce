/*
 * Single callback that shows or hides progress according to the given flag.
 */
package com.velvomex.features.onboarding.checkout.main.ui.mvp.contract;

public interface CheckoutProgressListener {

    void setProgressVisible(boolean visible);
}
