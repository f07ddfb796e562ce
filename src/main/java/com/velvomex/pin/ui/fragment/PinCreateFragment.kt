/*
 * Shows the PIN-creation screen and serves as the view its presenter drives. Factory.create stores
 * a serializable presenter key in the arguments, and onCreate uses the key's runtime class to pick
 * a presenter from the injected provider map. onViewCreated then hands this fragment to the
 * presenter, which sets titles, error text, the PIN widget listener and dialogs through the view
 * methods. The binding lives in a LateInitProperty tied to delegateHolder, which is reset when the
 * view is destroyed.
 */
package com.velvomex.pin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.configuration.AppConfig
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.pin.databinding.PinFragmentCreateBinding
import com.velvomex.pin.ui.mvp.contract.PinConfirmView
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.ClassNameUtils
import javax.inject.Inject
import javax.inject.Provider

@Deprecated("")
class PinCreateFragment : Hilt_PinCreateFragment(), PinConfirmView {
    private val delegateHolder = DelegateHolder()
    private var binding: PinFragmentCreateBinding by LateInitProperty(delegateHolder)

    lateinit var presenter: PinCreateContract.Presenter
    @Inject lateinit var environmentConfiguration: AppConfig
    @Inject lateinit var alertModelFactory: AlertModelFactory
    /**
     * Keyed by the concrete presenter-key class, so each key class passed to create needs a bound
     * provider.
     */
    @Inject lateinit var presenterProvider: Map<Class<*>, @JvmSuppressWildcards Provider<*>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, so instances should come from
        // Factory.create, which writes this key.
        val presenterKey = requireArguments().getSerializable("presenter_key") as PinCreateContract.PresenterKey
        // The lookup uses the key's runtime class, not the PresenterKey interface. A missing entry
        // fails at !!, and the provided object is cast to the contract's Presenter.
        presenterKey::class.java.let { c -> presenter = presenterProvider[c]!!.get() as PinCreateContract.Presenter }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(PinFragmentCreateBinding.inflate(inflater, container, false)) {
            // Assigned before any view method reads binding.
            binding = this
            // The pin widget binds its digits and keypad for the configured PIN length, as PinConfirmFragment's does.
            includedBinding.pinWidget.setup(environmentConfiguration.retryDelayMs)
            return root
        }
    }

    override fun onDestroyView() {
        delegateHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, so the presenter can call the view methods
        // straight away.
        presenter.initialize(this)
    }

    override fun showTitleRes(stringId: Int) {
        binding.titleView.setText(stringId)
    }

    override fun showErrorCode(stringId: Int) {
        binding.subtitleView.setText(stringId)
    }

    override fun clearPin() {
        binding.includedBinding.pinWidget.clear()
    }

    override fun showPinDetails(createPinModel: PinCreateModel) {
        // The model itself becomes the widget's listener, so PIN entry events reach it.
        binding.includedBinding.pinWidget.setOnPinWidgetListener(createPinModel)
    }

    /**
     * Show an informational alert dialog with just an OK button
     *
     * @param title dialog title
     * @param message dialog message
     * @param okCta text for the OK button
     */
    override fun showInfoDialog(title: String, message: String, okCta: String) {
        alertUtils.showAlert(this, with (alertModelFactory) {
            optionalActionAlert(
                    title,
                    message,
                    okCta,
                    null,
                    positiveListener = {},
                    negativeListener = {}
            )
        })
    }

    /**
     * Show an informational alert dialog with just an OK button
     *
     * @param message dialog message
     * @param okCta text for the OK button
     */
    override fun showConfirmDialog(title: String, message: String, okCta: String, okListener: () -> Unit) {
        alertUtils.showAlert(this, with (alertModelFactory) {
            // Only the positive button runs okListener; the negative callback does nothing.
            optionalActionAlert(
                    title,
                    message,
                    okCta,
                    null,
                    positiveListener = okListener,
                    negativeListener = {}
            )
        })
    }

    companion object Factory {
        /**
         * Computed once and used by getTag for the navigator's fragment transactions.
         */
        private val Tag: String = ClassNameUtils.getClassName(PinCreateFragment::class.java)

        fun getTag(): String {
            return Tag
        }

        fun create(presenterKey: PinCreateContract.PresenterKey): PinCreateFragment {
            val fragment = PinCreateFragment()
            val bundle = Bundle()
            // This key name must match the one onCreate reads.
            bundle.putSerializable("presenter_key", presenterKey)
            fragment.arguments = bundle
            return fragment
        }
    }
}
