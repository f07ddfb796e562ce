/*
 * Shows a dialog that collects payment card details and hands user actions to an injected
 * presenter. The caller creates it with newInstance, can pass a completion listener with
 * setListener, and then shows it. When the dialog window is built, the listener goes to the
 * presenter, and once the view exists the presenter is attached with this dialog as its view.
 * Title taps and detail taps are forwarded, and the detail tap sends the card widget's current
 * params. The presenter closes the dialog through hideDialog and hides the progress bar through
 * refresh.
 */
package com.velvomex.features.homeinsurance.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.velvomex.features.homeinsurance.databinding.HomeInsurancePaymentBinding
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEmptyContract
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsurancePresenterBase
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.ui.core.functional.view.DialogView
import com.velvomex.ui.core.functional.view.RefreshView
import javax.inject.Inject

class HomeInsurancePaymentEntryDialog : DialogFragment(), PresenterArgs, DialogView, RefreshView {

    @Inject
    lateinit var presenter: HomeInsurancePresenterBase

    private val viewState = DelegateHolder()

    private var binding: HomeInsurancePaymentBinding by LateInitProperty(viewState)

    /**
     * Not kept in the arguments, so a dialog recreated by the fragment manager starts without a
     * listener and onCreateDialog skips handing it over.
     */
    lateinit var completeListener: HomeInsuranceEmptyContract

    /**
     * Call this before showing the dialog. onCreateDialog hands completeListener to the presenter
     * when it has been set.
     */
    fun setListener(listener: HomeInsuranceEmptyContract) {
        completeListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature is removed here, before any content is set on the window, as
            // Window.requestFeature requires.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            // The isInitialized check lets the dialog be shown without setListener; reading the
            // unset lateinit would throw instead.
            if (::completeListener.isInitialized) presenter.attachListener(completeListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeInsurancePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the view-bound state behind binding before the presenter is torn down.
        viewState.reset()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to the full width and to the height of its content; the safe calls skip
        // this when there is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setOnClickListener {
            presenter.onTitleClick()
        }

        binding.detailText.setOnClickListener {
            // The card params are read at tap time, so the presenter gets what is entered at that
            // moment.
            presenter.setPaymentDetails(binding.cardWidget.cardParams)
        }

        // Attached last, after both click listeners are in place.
        presenter.attachView(this)
    }

    override fun hideDialog() = dismiss()

    override fun refresh() {
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        fun newInstance() = HomeInsurancePaymentEntryDialog()
    }
}
