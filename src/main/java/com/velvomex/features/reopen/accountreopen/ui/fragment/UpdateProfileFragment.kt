/*
 * Renders the update-profile step of the reopen flow as a RecyclerView list of cell models plus a
 * single action button, and acts as the ReOpenFullView for UpdateProfilePresenter. The presenter
 * attaches once onViewCreated has set up the list and the button. It then pushes rows through
 * showItems, labels the button through showMessage and can ask the adapter to refresh. Button
 * clicks go back to presenter.onContinueClicked.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenFullView
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.UpdateProfilePresenter
import com.velvomex.features.reopen.shared.databinding.ReopenSharedFragmentReopenContentMoatUpdateProfileBinding
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import javax.inject.Inject

internal class UpdateProfileFragment :
    Hilt_UpdateProfileFragment(),
    ReOpenFullView {

    @Inject
    lateinit var presenter: UpdateProfilePresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var dialogShower: DialogShower

    private val delegateHolder = DelegateHolder()
    private var binding: ReopenSharedFragmentReopenContentMoatUpdateProfileBinding by LateInitProperty(delegateHolder)

    /**
     * showEmpty only hides the soft keyboard for the root view and changes no list content;
     * requireView throws if no view exists when it is called.
     */
    override fun showEmpty() {
        keyboardUtils.hideKeyboard(requireView())
    }

    /**
     * Only sets the button label; the click listener is attached separately in onViewCreated.
     */
    override fun showMessage(text: String) = binding.actionButton.setText(text)

    /**
     * Asks the adapter to refresh without passing new cells; showItems is the path that replaces
     * the rows.
     */
    override fun refresh() = adapter.refresh()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReopenSharedFragmentReopenContentMoatUpdateProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is notified before super, while the fragment's view still exists.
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
        // The layout manager and adapter are set before attachView, so the first showItems call
        // has a list to render into.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.actionButton.setOnClickListener {
            presenter.onContinueClicked()
        }
        presenter.attachView(this)
    }

    /**
     * Each call passes the whole list that the presenter built to updateCells.
     */
    override fun showItems(cellModels: List<CellModel>) = adapter.updateCells(cellModels)

    companion object {
        // Creates the fragment with no arguments; TAG is derived from the class through
        // getKClassName.
        fun newInstance() = UpdateProfileFragment()
        val TAG: String = getKClassName(UpdateProfileFragment::class)
    }
}
