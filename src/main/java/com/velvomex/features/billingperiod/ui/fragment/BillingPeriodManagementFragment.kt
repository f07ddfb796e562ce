/*
 * Shows the billing period screen as a passive view driven by BillingPeriodManagementPresenter.
 * The preselected period key comes from the arguments written by newInstance and goes to the
 * presenter in onCreate. onViewCreated binds the RecyclerView to the injected DiffAdapter, finds
 * the disclosure text and the button, and then attaches the fragment to the presenter. The
 * presenter pushes content back through the BillingPeriodPageView callbacks, and its onStart and
 * onStop follow the fragment's own.
 */
package com.velvomex.features.billingperiod.ui.fragment

import android.os.Bundle
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.billingperiod.ui.mvp.contract.BillingPeriodPageView
import com.velvomex.features.billingperiod.ui.mvp.presenter.BillingPeriodManagementPresenter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that allows the user to set their billing period.
 */
@AndroidEntryPoint
class BillingPeriodManagementFragment : Hilt_BillingPeriodManagementFragment(),
    BillingPeriodPageView {

    /**
     * This one adapter backs the RecyclerView and receives every list update from showItems.
     */
    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var presenter: BillingPeriodManagementPresenter

    @Inject
    lateinit var snackbarView: SnackbarView

    /**
     * Both views are assigned in onViewCreated, so a presenter callback that arrives before then
     * would throw on these lateinit fields.
     */
    lateinit var disclosureText: TextView
    lateinit var ctaButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment must be built through newInstance. A missing argument makes the cast to the
        // non-null key throw, and missing arguments make requireArguments throw.
        presenter.setPreselectedBillingPeriod(requireArguments().getSerializable(DATA_KEY) as BillingPeriodUnitKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.o, container, false)

    override fun onStart() {
        super.onStart()

        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before the fragment's own stop runs, mirroring onStart, where
        // it starts after super.
        presenter.onStop()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.findViewById(IdResources.A) as RecyclerView).run {
            layoutManager = LinearLayoutManager(this@BillingPeriodManagementFragment.context)
            adapter = this@BillingPeriodManagementFragment.adapter
        }

        disclosureText = view.findViewById(IdResources.l)

        ctaButton = view.findViewById(IdResources.j)

        // Attaching comes last so every view field is bound before the presenter can call back.
        presenter.attachView(this)
    }

    override fun setTextWithMovement(text: CharSequence, movementMethod: MovementMethod) {
        disclosureText.text = text
        // The movement method is set together with the text, so spans in that text respond to
        // touch in the way the given method decides.
        disclosureText.movementMethod = movementMethod
    }

    override fun showSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    override fun showContentWithAction(
        @StringRes stringId: Int,
        enabled: Boolean,
        clickListener: () -> Unit,
    ) {
        ctaButton.run {
            setText(stringId)
            // Each call replaces the previous listener, so only the latest action runs on a tap.
            setOnClickListener { clickListener() }
            isEnabled = enabled
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Any element that is not a Cell, including null, is dropped before the adapter is
        // updated.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    companion object {

        /**
         * The tag to attach the fragment by
         */
        val TAG = BillingPeriodManagementFragment::class.getKClassName()

        // The key used to store data in the bundle
        private const val DATA_KEY = "billing_period"

        /**
         * Creates the instance of this fragment
         *
         * @return A new Instance of this fragment
         */
        fun newInstance(
            selectedBillingPeriod: BillingPeriodUnitKey,
        ) = BillingPeriodManagementFragment().apply {
            // The key is stored under DATA_KEY as a Serializable and is read back in onCreate.
            arguments = bundleOf(DATA_KEY to selectedBillingPeriod)
        }
    }
}
