/*
 * Lists cells for a phone number in a RecyclerView with a call-to-action button, both driven by
 * PhoneNumberAuthMethodPresenter. The PhoneNumberModel goes through the arguments from newInstance
 * to onCreate, where the presenter receives it before the view exists. onViewCreated finds the
 * views by id and keeps them in lateinit fields, then attaches the presenter once the list is
 * configured. The presenter runs from onStart to onStop and sets the button's label and action
 * through onAction.
 */
package com.velvomex.alnozo.settings.ui.fragment

import com.velvomex.android.recyclerview.CellModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.alnozo.settings.ui.mvp.contract.PhoneNumberAuthMethodView
import com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenter
import com.velvomex.alnozo.settings.ui.model.PhoneNumberModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhoneNumberAuthMethodFragment : Hilt_PhoneNumberAuthMethodFragment(), PhoneNumberAuthMethodView {
    @Inject lateinit var presenter: PhoneNumberAuthMethodPresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var decorationFactory: DividerDecorationFactory

    /**
     * Both fields are assigned in onViewCreated; calling onAction before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    companion object {
        private const val KEY_PHONE_NUMBER = "phone_number"

        private val TAG = getKClassName(PhoneNumberAuthMethodFragment::class)
        fun getLogTag(): String = TAG

        fun newInstance(phoneNumber: PhoneNumberModel) =
            PhoneNumberAuthMethodFragment().apply {
                val arguments = bundleOf(
                    KEY_PHONE_NUMBER to phoneNumber
                )
                setArguments(arguments)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was not built by newInstance, because no model is then
        // stored under the key.
        presenter.setPhoneNumber(requireArguments().getParcelable<PhoneNumberModel>(KEY_PHONE_NUMBER)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated by resource id rather than through view binding, so it must
        // contain the recyclerView and ctaButton ids that onViewCreated looks up.
        return inflater.inflate(
            LayoutResources.recyclerWithButton,
            container,
            false
        )
    }

    override fun onDestroyView() {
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

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(ViewIds.recyclerView)
        ctaButton = view.findViewById(ViewIds.ctaButton)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(decorationFactory.createDefaultDecoration())

        // Attached last, so the adapter, layout manager and button exist before the presenter can
        // call showItems or onAction.
        presenter.attachView(this)
    }

    /**
     * stringId is a string resource id. Each call replaces both the label and the listener, so
     * only the most recent clickListener runs on a tap.
     */
    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { clickListener() }
    }

    /**
     * Non-CellModel elements are filtered out. For example, two cells and one null give the
     * adapter two cells.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        adapter.notifyDataSetChanged()
    }
}
