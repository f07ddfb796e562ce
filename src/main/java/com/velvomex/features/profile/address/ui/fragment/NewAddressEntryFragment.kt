/*
 * Hosts an address search form made of an edit text inside an input layout, a recycler of
 * suggestion cells and a second recycler of other cells, each fed by its own DiffAdapter. The
 * presenter is bound in onViewCreated after both recyclers have adapters, and it receives this
 * fragment as its AddressFormView. It pushes lists through showItems and showSuggestions and
 * listens to typing through addTextWatcher. The binding lives in a LateInitProperty held by a
 * DelegateHolder that is reset in onDestroyView, while the presenter's start and destroy follow
 * the fragment's onStart and onStop.
 */
package com.velvomex.features.profile.address.ui.fragment

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.profile.address.AddressViewIds
import com.velvomex.features.profile.address.databinding.AddressEditBinding
import com.velvomex.features.profile.address.ui.mvp.contract.AddressFormView
import com.velvomex.features.profile.address.ui.mvp.presenter.NewAddressEntryPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class NewAddressEntryFragment : Hilt_NewAddressEntryFragment(), AddressFormView {
	@Inject
	lateinit var adapter: DiffAdapter

	@Inject
	lateinit var predicationsAdapter: DiffAdapter

	@Inject
	lateinit var presenter: NewAddressEntryPresenter

	@Inject
	lateinit var viewHelper: HelpDialogLauncher
	private val disposables = DelegateHolder()
	private var binding: AddressEditBinding by LateInitProperty(disposables)

	@Inject
	lateinit var keyboardUtils: KeyboardUtils
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = AddressEditBinding.inflate(inflater, container, /* attachToRoot= */ false)
		return binding.root
	}

	override fun onDestroyView() {
		disposables.reset()

		// showEmpty uses requireView rather than binding, so it still works after
		// disposables.reset, because the fragment's view is still set during onDestroyView.
		showEmpty()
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
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		val editRecyclerView = view.findViewById<RecyclerView>(AddressViewIds.recyclerId)
		binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
		binding.secondRecyclerView.adapter = adapter
		val firstAddressViews = view.findViewById<RecyclerView>(AddressViewIds.firstRecyclerId)
		binding.firstRecyclerView.layoutManager = LinearLayoutManager(context)
		binding.firstRecyclerView.adapter = predicationsAdapter
		// Bound after both adapters are set, so the first item or suggestion list from the
		// presenter has a recycler to land in.
		presenter.bindView(this)
	}

	override fun showItems(cellModels: List<*>) {
		adapter.updateCells(cellModels.filterIsInstance<CellModel>())
	}

	override fun showSuggestions(cellModels: List<*>) {
		predicationsAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
	}

	/**
	 * Hands a retry requested through the view contract straight back to the presenter.
	 */
	override fun retry() = presenter.retry()

	override fun clearSuggestions() {
		// Only sets the suggestion list to VISIBLE; the cells held by predicationsAdapter are left
		// as they are.
		binding.firstRecyclerView.visibility = View.VISIBLE
	}

	override fun setQuery(message: CharSequence) {
		// The message becomes the error text of inputLayout.
		binding.inputLayout.error = message
	}

	override fun showEmpty() {
		keyboardUtils.hideKeyboard(requireView())
	}

	override fun setErrorMessageRes(@StringRes stringId: Int) {
		// The string resource is applied as the edit text's hint.
		binding.editText.setHint(stringId)
	}

	override fun addTextWatcher(textWatcher: TextWatcher) {
		// Watchers accumulate, because each call adds another listener without removing earlier
		// ones.
		binding.editText.addTextChangedListener(textWatcher)
	}

	companion object {
		private val TAG: String = NewAddressEntryFragment::class.getKClassName()
		fun newInstance() = NewAddressEntryFragment()
		fun tagName() = TAG
	}
}
