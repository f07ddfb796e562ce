/*
 * Shows the spending insights list. The origin string from the arguments goes to the presenter in
 * onCreate. The RecyclerView is wired to the injected DiffAdapter before the fragment attaches
 * itself as the presenter's screen. The presenter then pushes rows through showItems and opens
 * option pickers through convert.
 */
package com.velvomex.features.checking.spendinginsights.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.features.checking.spendinginsights.databinding.SpendingInsightsListBinding
import com.velvomex.features.checking.spendinginsights.ui.mvp.contract.InsightsScreen
import com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InsightsFragment : Hilt_InsightsFragment(), InsightsScreen {

    private val viewDisposer = DelegateHolder()
    /**
     * The binding delegate is registered with viewDisposer. binding is assigned in onCreateView,
     * read in onViewCreated, and the holder is reset in onDestroyView.
     */
    private val bindingDelegate = LateInitProperty<SpendingInsightsListBinding>(viewDisposer)
    private var binding: SpendingInsightsListBinding by bindingDelegate

    @Inject
    lateinit var presenter: InsightsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var dialogLauncher: DialogShower

    /**
     * Uses the child fragment manager, so the picker dialog is hosted by this fragment, and
     * returns whatever holder the dialog shower gives back.
     */
    override fun convert(model: OptionPickerModel): SecondMaybeSubjectHolder {
        return dialogLauncher.showOptionPicker(childFragmentManager, model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without an "origin" argument; newInstance always
        // sets one.
        presenter.bindOrigin(requireArguments().getString("origin")!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = SpendingInsightsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        viewDisposer.reset()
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
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@InsightsFragment.context)
            adapter = this@InsightsFragment.adapter
        }
        // Attached last, once the list already has its layout manager and adapter.
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel, nulls included, are dropped; a list of two cells and one
        // null reaches the adapter as two cells.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    companion object Factory {
        private val TAG = getKClassName(InsightsFragment::class)
        fun newInstance(origin: String): InsightsFragment {
            return InsightsFragment().apply {
                // This key must match the one read in onCreate.
                arguments = bundleOf("origin" to origin)
            }
        }

        fun getTag(): String {
            return TAG
        }
    }
}
