/*
 * Shows a PIN entry widget and relays a presenter's requests to it. onCreate reads the presenter
 * key and PIN from the arguments built by newInstance, takes the Provider registered for the key's
 * class from the injected map and passes the PIN to the new presenter through showMessage.
 * onViewCreated sets up the widget and attaches this fragment, after which the presenter drives
 * title, error, PIN details, clearing and dialogs. The binding is set in onCreateView, and its
 * delegates are reset in onDestroyView.
 */
package com.velvomex.pin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.velvomex.base.resources.IdResources
import com.velvomex.configuration.AppConfig
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.pin.databinding.PinFragmentCreateBinding
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract
import com.velvomex.pin.ui.mvp.contract.PinEntryView
import com.velvomex.pin.ui.mvp.contract.PinMessageView
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.getKClassName
import javax.inject.Inject
import javax.inject.Provider

/**
 * Hosts the PIN entry widget and shows its dialogs.
 */
class PinConfirmFragment : Hilt_PinConfirmFragment(), PinEntryView {
    @Inject
    lateinit var environmentConfiguration: AppConfig

    @Inject
    lateinit var alertModelFactory: AlertModelFactory
    /**
     * Keyed by the concrete class of a PresenterKey; onCreate looks up key.javaClass, so each key
     * class needs its own entry or the !! there throws.
     */
    @Inject
    lateinit var presenterProvider: Map<Class<out PinConfirmContract.PresenterKey>, @JvmSuppressWildcards Provider<PinMessageView>>
    /**
     * Injected once, then replaced in onCreate by the instance from presenterProvider.
     */
    @Inject
    lateinit var presenter: PinMessageView

    private val delegates = DelegateHolder()
    /**
     * Assigned in onCreateView; delegates.reset() is called in onDestroyView, so the view methods
     * rely on running between the two.
     */
    private var binding: PinFragmentCreateBinding by LateInitProperty(delegates)

    override fun showTitleRes(@StringRes stringId: Int) {
        binding.titleView.setText(stringId)
    }

    override fun showErrorRes(@StringRes stringId: Int) {
        // The error text is found in the hosting activity's layout, not in this fragment's
        // binding, so the activity must contain a TextView with IdResources.errorTextView.
        requireActivity().findViewById<TextView>(IdResources.errorTextView).setText(stringId)
    }

    override fun showPinDetails(pinCreateModel: PinCreateModel) {
        binding.includedBinding.root.setOnPinWidgetListener(pinCreateModel)
    }

    override fun clearPin() = binding.includedBinding.root.clear()

    /**
     * The negative label is empty and both listeners do nothing, so the dialog only informs.
     */
    override fun showInfoDialog(title: String, message: String, okCta: String) {
        alertUtils.showAlert(
            this,
            alertModelFactory.optionalActionAlert(
                title = title,
                message = message,
                positive = okCta,
                negative = "",
                positiveListener = {},
                negativeListener = {}
            )
        )
    }

    /**
     * Positional arguments: okListener runs on the positive action, and the negative action does
     * nothing.
     */
    override fun showConfirmDialog(title: String, message: String, okCta: String, okListener: () -> Unit) {
        alertUtils.showAlert(
            this,
            alertModelFactory.optionalActionAlert(title, message, okCta, "", okListener, {})
        )
    }

    companion object {
        private val TAG = PinConfirmFragment::class.getKClassName()

        fun newInstance(pin: String, presenterKey: PinConfirmContract.PresenterKey): PinConfirmFragment {
            val fragment = PinConfirmFragment()
            // onCreate reads these back under the same "pin" and "presenter_key" names, the key
            // through getSerializable.
            val args = bundleOf(
                "pin" to pin,
                "presenter_key" to presenterKey
            )
            fragment.arguments = args
            return fragment
        }

        fun getTag(): String {
            return TAG
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast and the !! on the lookup throw if the arguments were not built by newInstance
        // or no provider matches the key's class.
        val key = requireArguments().getSerializable("presenter_key") as PinConfirmContract.PresenterKey
        presenter = presenterProvider[key.javaClass]!!.get()
        presenter.showMessage(requireArguments().getString("pin")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PinFragmentCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding delegates are reset before the presenter's onStop call.
     */
    override fun onDestroyView() {
        delegates.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * At fragment stop the presenter gets onDestroy, and onStart is called on it again at the next
     * start.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The widget is set up with retryDelayMs before attachTypedView, so it is configured by
        // the time the presenter receives this view.
        binding.includedBinding.root.setup(environmentConfiguration.retryDelayMs)
        presenter.attachTypedView(this)
    }
}
