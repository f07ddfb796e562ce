/*
 * Dagger module binding the three address screen presenter types to anonymous implementations with
 * empty bodies. Injecting them satisfies the view contracts without any lifecycle, input or
 * navigation handling, so views wired this way show only their static layout.
 */
package com.velvomex.flows.address.injection.module

import com.velvomex.flows.address.ui.mvp.contract.AddressFormPresenter
import com.velvomex.flows.address.ui.mvp.contract.AddressFormView
import com.velvomex.flows.address.ui.mvp.contract.AddressLookupPresenter
import com.velvomex.flows.address.ui.mvp.contract.AddressLookupView
import com.velvomex.flows.address.ui.mvp.contract.AddressReviewPresenter
import com.velvomex.flows.address.ui.mvp.contract.AddressReviewView
import dagger.Module
import dagger.Provides

/**
 * [Module] providing presenters for the address views that do nothing when called.
 */
@Module
class AddressPresenterModule {

    /**
     * Unscoped, so each injection point gets its own anonymous instance.
     */
    @Provides
    fun provideAddressFormPresenter(): AddressFormPresenter {
        // Every form callback, input changes included, is empty, so typed values are neither
        // stored nor validated.
        return object : AddressFormPresenter {
            override fun onFocusChanged(hasFocus: Boolean) {}

            override fun onAddressLine1Changed(text: String) {}

            override fun onAddressLine2Changed(text: String) {}

            override fun onCityChanged(text: String) {}

            override fun onStateChanged(text: String) {}

            /**
             * The view argument is dropped, so the presenter never holds or updates the form view.
             */
            override fun attachView(view: AddressFormView) {}

            override fun onStart() {}

            override fun onPostalCodeChanged(text: String) {}

            override fun onStop() {}

            override fun onCheckedChanged(checked: Boolean) {}

            override fun onDestroy() {}

            /**
             * Submitting produces no result or navigation.
             */
            override fun onSubmitClicked() {}

            override fun detachView() {}
        }
    }

    @Provides
    fun provideAddressLookupPresenter(): AddressLookupPresenter {
        // A fresh object per request, with no shared state between lookup screens.
        return object : AddressLookupPresenter {
            /**
             * A null query, such as a cleared field, is accepted and ignored like any other.
             */
            override fun onQueryChanged(query: String?) {}

            override fun attachView(view: AddressLookupView) {}

            override fun onStart() {}

            override fun onStop() {}

            override fun onDestroy() {}

            /**
             * Choosing manual entry does not switch to the form.
             */
            override fun onEnterManuallyClicked() {}

            override fun onSubmitClicked() {}

            override fun detachView() {}
        }
    }

    @Provides
    fun provideAddressReviewPresenter(): AddressReviewPresenter {
        // The review presenter has only lifecycle methods, so it has no input callbacks to ignore.
        return object : AddressReviewPresenter {
            override fun onStart() {}

            /**
             * Without a stored view, the review screen is never given an address to show.
             */
            override fun attachView(view: AddressReviewView) {}

            override fun onStop() {}

            override fun onDestroy() {}

            override fun detachView() {}
        }
    }
}
