/*
 * Edits a phone number through a list of cells above an action button, driven by
 * PhoneNumberEditPresenter. The binding lives in a LateInitProperty tied to disposeBag: it is set
 * in onCreateView and released in onDestroyView. The presenter is attached in onViewCreated after
 * the adapter, layout manager and click listener are set, and it is started in onStart. The
 * presenter receives both onDestroy and onStop only in onDestroyView. Besides list updates, the
 * presenter can set the activity's toolbar title and hide the keyboard.
 */
package com.velvomex.alnozo.settings.ui.fragment

import com.velvomex.android.recyclerview.CellModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.applegacy.databinding.RecyclerButtonPanelBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.mvp.contract.PhoneNumberEditView
import com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenter
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhoneNumberEditFragment : Hilt_PhoneNumberEditFragment(), PhoneNumberEditView {
    private val disposeBag = DelegateHolder()
    private val bindingProperty = LateInitProperty<RecyclerButtonPanelBinding>(disposeBag)
    private var binding: RecyclerButtonPanelBinding by bindingProperty

    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var presenter: PhoneNumberEditPresenter
    @Inject lateinit var keyboardUtils: KeyboardUtils

    companion object {
        private val TAG = getKClassName(PhoneNumberEditFragment::class)
        fun getLogTag(): String = TAG

        /**
         * No arguments are attached; everything this screen shows comes from the presenter.
         */
        fun newInstance() = PhoneNumberEditFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root.
        binding = RecyclerButtonPanelBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding held by the delegate
        disposeBag.reset()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = LinearLayoutManager(context)

        // A tap on the action button goes to onDoneClicked. The listener is registered before
        // attachView, so it is in place as soon as the presenter is attached.
        binding.actionButton.setOnClickListener {
            presenter.onDoneClicked()
        }

        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not CellModel are dropped before the adapter sees the list.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    /**
     * Writes to the title view in the hosting activity's toolbar, not to this fragment's layout.
     * The activity must contain that id.
     */
    override fun showTitle(stringId: Int) {
        requireActivity().findViewById<TextView>(ViewIds.toolbarTitle)
            .setText(stringId)
    }

    override fun showEmpty() {
        // requireView throws IllegalStateException if the presenter calls this while the fragment
        // has no view, for example after onDestroyView.
        keyboardUtils.hideKeyboard(requireView())
    }
}
