/*
 * Shows a value prop sheet whose content and behaviour come from a presenter chosen at runtime.
 * The fragment stores the caller's key in its arguments, looks up the matching presenter provider
 * in onCreate, and forwards its lifecycle and click events to that presenter. The presenter fills
 * in the icon, header, body and button text through the view methods, and closes the sheet through
 * showSkeleton. Listeners must be set before the presenter can call back.
 */
package com.velvomex.features.valueprop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.valueprop.databinding.ValuePropCompactBinding
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetView
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * Value prop shown as a dialog sheet; its presenter is picked by the
 * [ValuePropSheetContract.PresenterKey] passed in the arguments.
 */
@AndroidEntryPoint
class ValuePropSheetFragment :
        Hilt_ValuePropSheetFragment(),
        ValuePropSheetView {

    companion object {
        private val TAG = ValuePropSheetFragment::class.getKClassName()

        /**
         * The key must be Serializable so it can live in the arguments bundle and be read back in
         * onCreate.
         */
        fun newInstance(presenterTag: ValuePropSheetContract.PresenterKey) = ValuePropSheetFragment().apply {
            arguments = bundleOf("presenter_key" to presenterTag)
        }
    }

    /**
     * Providers are keyed by the concrete class of each presenter key, not by the PresenterKey
     * interface.
     */
    @Inject
    lateinit var presenterProvider: Map<Class<*>, @JvmSuppressWildcards Provider<Any>>

    lateinit var presenter: ValuePropSheetPresenter
    private var dismissListener: (() -> Unit)? = null
    private var actionListener: (() -> Unit)? = null
    private val delegateHolder = DelegateHolder()
    /**
     * The binding is held by delegateHolder, which is reset in onDestroyView.
     */
    private var binding: ValuePropCompactBinding by LateInitProperty(delegateHolder)

    fun setActionListener(listener: (() -> Unit)?) {
        actionListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun setIconRes(resourceId: Int) = binding.imageView.setImageResource(resourceId)

    override fun setHeaderText(headerText: String) {
        binding.titleText.text = headerText
    }

    override fun showDescriptionText(bodyText: String) {
        binding.bodyText.text = bodyText
    }

    override fun showFooterText(ctaText: String) {
        binding.actionButton.text = ctaText
    }

    /**
     * Runs the dismiss listener first, then closes the sheet.
     */
    override fun showSkeleton() {
        dismissListener?.invoke()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = requireArguments().getSerializable("presenter_key") as ValuePropSheetContract.PresenterKey
        // The lookup uses key::class.java, so a key of class X needs a provider bound for X; if
        // none is bound, the !! throws.
        presenter = presenterProvider[key::class.java]!!.get() as ValuePropSheetPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ValuePropCompactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        delegateHolder.reset()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller's action listener runs before the presenter is told about the click.
        binding.actionButton.setOnClickListener {
            actionListener?.invoke()
            presenter.onSheetHidden()
        }
        binding.subtitleText.setOnClickListener {
            presenter.onSheetShown()
        }

        // This runs after inflation and after the click listeners are set, so the presenter's
        // first view calls reach live views.
        presenter.initialize(this)
    }
}
