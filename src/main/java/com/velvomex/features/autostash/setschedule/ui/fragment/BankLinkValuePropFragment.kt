/*
 * Hosts the bank-link explanation screen, whose content comes from BankLinkValuePropPresenter
 * through the SetScheduleOptionsView calls. The account id in the arguments is bound to the
 * presenter in onCreate, before onViewCreated attaches the view. The presenter then fills the list
 * through showItems, sets the image through showSelectedOption, and sets the button's text and
 * click action through onAction.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.components.ui.NotificationDialogAlerts
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleOptionsView
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.BankLinkValuePropPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Before a schedule can be set, the account's funding bank is linked: this screen tells why and
 * its button starts the bank link for the account it was opened with.
 */
@AndroidEntryPoint
internal class BankLinkValuePropFragment : Hilt_BankLinkValuePropFragment(), SetScheduleOptionsView {

    @Inject
    lateinit var presenter: BankLinkValuePropPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    private var image: ImageView? = null
    private var ctaButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was not built by newInstance: requireArguments fails when there
        // are no arguments, and !! fails when there is no account id.
        presenter.bindAccountId(requireArguments().getParcelable(ARG_ACCOUNT_ID)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(com.velvomex.app.R.layout.autostash_image_list_cta_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        image = view.findViewById(com.velvomex.app.R.id.autostash_screen_image)
        ctaButton = view.findViewById(com.velvomex.app.R.id.autostash_screen_cta)
        // The list, image and button come from the shared image-list-cta layout. The list gets its
        // adapter before attachView, so the presenter's first cells have somewhere to go.
        view.findViewById<RecyclerView>(com.velvomex.app.R.id.autostash_screen_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BankLinkValuePropFragment.adapter
        }
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.onStop()
        // The views are released with the view tree. Any onAction or showSelectedOption call after
        // this reaches null fields and does nothing.
        image = null
        ctaButton = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(item: List<*>) {
        adapter.updateCells(item as List<Cell<*>>)
    }

    override fun onEvent(appBarModel: AppBarModel) {}

    /**
     * Each call replaces both the button's text and its click action, so only the last registered
     * action runs.
     */
    override fun onAction(actionId: Int, action: Function0<Unit>) {
        ctaButton?.setText(actionId)
        ctaButton?.setOnClickListener { action() }
    }

    override fun showSelectedOption(i: Int) {
        // The Int is used as a drawable resource id.
        image?.setImageResource(i)
    }

    override fun showAlert(alertModel: AlertModel) {
        NotificationDialogAlerts().showAlert(this, alertModel)
    }

    companion object {
        val tag = getKClassName(BankLinkValuePropFragment::class)

        private const val ARG_ACCOUNT_ID = "account_id"

        /**
         * StashAccountId2 goes into the bundle as a Parcelable, which is why onCreate reads it
         * with getParcelable.
         */
        fun newInstance(accountId: StashAccountId2) = BankLinkValuePropFragment().apply {
            arguments = bundleOf(ARG_ACCOUNT_ID to accountId)
        }
    }
}
