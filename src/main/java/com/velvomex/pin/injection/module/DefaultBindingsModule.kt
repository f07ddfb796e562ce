/*
 * Supplies fallback bindings whose methods do nothing: a PinMessageView backed by the private
 * NoOpPresenter class and an anonymous PinCreateContract.Presenter, so a consumer can receive
 * either type without a working implementation behind it.
 */
package com.velvomex.pin.injection.module

import com.velvomex.pin.ui.mvp.contract.PinConfirmView
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.contract.PinEntryView
import com.velvomex.pin.ui.mvp.contract.PinMessageView
import dagger.Provides

/**
 * Provides objects that get bound by default.
 */
class DefaultBindingsModule {
    /**
     * @return A presenter that does nothing.
     */
    @Provides
    fun provideDefaultPinMessageView(): PinMessageView = NoOpPresenter()

    /**
     * @return A presenter that does nothing.
     */
    @Provides
    fun provideDefaultPinCreatePresenter(): PinCreateContract.Presenter {
        // A new anonymous object is returned on each call; every lifecycle method and
        // attachTypedView ignore their input, so the given view is never kept.
        return object : PinCreateContract.Presenter {
            override fun onStart() {
            }

            override fun onStop() {
            }

            override fun onDestroy() {
            }

            override fun attachTypedView(view: PinConfirmView) {
            }
        }
    }

    private class NoOpPresenter : PinMessageView{
        override fun attachTypedView(view: PinEntryView) {

        }

        override fun showMessage(pin: String) {

        }

        override fun onStart() {

        }

        override fun onDestroy() {

        }

        override fun onStop() {

        }

    }
}
