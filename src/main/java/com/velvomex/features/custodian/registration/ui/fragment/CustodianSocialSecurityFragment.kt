/*
 * Shows a list of options with a primary and a secondary button for one account, and serves as the
 * OptionsView that CustodianSocialSecurityPresenter drives. The account id travels in the argument
 * Bundle from newInstance and reaches the presenter in onCreate, before any view exists. The
 * presenter is attached only in onViewCreated, once the list and button fields are bound. Button
 * labels and click handlers come from the presenter through setClickAction and scheduleAction, so
 * the buttons do nothing until it calls them. Lifecycle events are forwarded to the presenter, and
 * the other callbacks go to the adapter, the keyboard and the help dialog.
 */
package com.velvomex.features.custodian.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.custodian.registration.ui.mvp.contract.OptionsView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianSocialSecurityPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.KeyboardUtils
import javax.inject.Inject

class CustodianSocialSecurityFragment :
        Hilt_CustodianSocialSecurityFragment(),
        OptionsView {

    companion object Factory {
        val TAG = ClassNameUtils.getClassName(CustodianSocialSecurityFragment::class.java)

        /**
         * The "account_id" key must match the one read in onCreate; building the fragment here is
         * what guarantees the argument is present.
         */
        fun newInstance(accountId: StashAccountId2): CustodianSocialSecurityFragment {
            val bundle = Bundle().apply { putParcelable("account_id", accountId) }
            return CustodianSocialSecurityFragment().apply { arguments = bundle }
        }

        fun getTag(): String =
            TAG
    }

    @Inject lateinit var toolbarBinderFactory: ToolbarModelFactory
    @Inject internal lateinit var presenter: CustodianSocialSecurityPresenter
    @Inject lateinit var cellAdapter: DiffAdapter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    @Inject lateinit var dialogLauncher: HelpDialogLauncher

    /**
     * These are bound in onViewCreated, so any presenter call that reaches the buttons earlier
     * throws.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button
    private lateinit var secondaryButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tell Android that this Fragment handles menu interactions (NOT the default behavior)
        setHasOptionsMenu(true)
        // requireArguments throws if no Bundle was set, and !! throws if the key is missing, so a
        // fragment built without newInstance fails here.
        val accountId: StashAccountId2 = requireArguments().getParcelable("account_id")!!

        // Set before attachView runs in onViewCreated, so the presenter has the id the first time
        // it drives the view.
        presenter.setAccountId(accountId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        LayoutResources.recyclerWithButtonsLayout,
        container,
        false
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            StringResources.optionsMenu,
            menu
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById<RecyclerView>(IdResources.recyclerView)
        // No listeners are set here; the presenter supplies them later through setClickAction and
        // scheduleAction.
        ctaButton = view.findViewById<Button>(IdResources.ctaButton)
        secondaryButton = view.findViewById<Button>(IdResources.secondaryButton)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = cellAdapter

        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar up arrow is handled as a back press on the hosting activity.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            // The options item is forwarded to presenter.onPause and consumed.
            IdResources.optionsMenuItem -> {
                presenter.onPause()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun showNext() {
        cellAdapter.refresh()
    }

    override fun showOptions(options: List<*>) {
        // Any element that is not a CellModel is dropped before the adapter sees the list.
        cellAdapter.updateCells(options.filterIsInstance<CellModel>())
    }

    override fun showAlert(error: AlertModel) {
        this.alertUtils.showAlert(this, error)
    }

    /**
     * Each call replaces the earlier label and listener; stringId is a string resource id.
     */
    override fun scheduleAction(stringId: Int, clickListener: () -> Unit) {
        secondaryButton.setText(stringId)
        secondaryButton.setOnClickListener { clickListener() }
    }

    override fun showEmpty2() {
        dialogLauncher.showHelpDialog(
            context = requireContext(),
            fragmentManager = childFragmentManager
        )
    }

    /**
     * Same pattern as scheduleAction, but for the primary button.
     */
    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { clickListener() }
    }

    override fun showEmpty() {
        // requireView throws if the view has already been destroyed.
        keyboardUtils.hideKeyboard(rootView = requireView())
    }
}
