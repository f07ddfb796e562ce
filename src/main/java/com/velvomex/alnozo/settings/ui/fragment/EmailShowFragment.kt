/*
 * Shows a list of cells supplied by EmailShowPresenter in a vertical RecyclerView with dividers.
 * The view binding is held through a LateInitProperty registered in a DelegateHolder, so it is
 * assigned in onCreateView and dropped when the holder is reset in onDestroyView. The list is
 * configured in onViewCreated before the presenter is attached there. The presenter is started in
 * onResume and torn down in onPause. Its items reach the screen through showItems, which passes
 * them to the injected DiffAdapter.
 */
package com.velvomex.alnozo.settings.ui.fragment

import com.velvomex.android.recyclerview.CellModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.databinding.RecyclerViewBinding
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.mvp.contract.EmailShowView
import com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailShowFragment : Hilt_EmailShowFragment(), EmailShowView {
    private val disposeBag = DelegateHolder()
    private val bindingProperty = LateInitProperty<RecyclerViewBinding>(disposeBag)
    private var binding: RecyclerViewBinding by bindingProperty

    @Inject lateinit var adapter: DiffAdapter

    @Inject lateinit var showPresenter: EmailShowPresenter

    @Inject lateinit var recyclerDecorationFactory: DividerDecorationFactory

    companion object {
        private val TAG = getKClassName(EmailShowFragment::class)
        fun getLogTag(): String = TAG

        /**
         * Attaches an empty arguments Bundle, because this screen reads no arguments.
         */
        fun newInstance() = EmailShowFragment().apply {
            val arguments = Bundle()

            setArguments(arguments)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RecyclerViewBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding held by the delegate
        disposeBag.reset()

        showPresenter.onStop()

        super.onDestroyView()
    }

    override fun onPause() {
        showPresenter.onDestroy()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        showPresenter.onStart()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // The adapter, decoration and layout manager are set before attachView, so the list is
        // ready by the time the presenter can call showItems.
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(recyclerDecorationFactory.createDefaultDecoration())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        showPresenter.attachView(this)
    }

    /**
     * Only CellModel entries are kept from the untyped list. For example, three cells plus one
     * String give the adapter three cells, and the String is dropped without an error.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
