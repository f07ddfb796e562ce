/*
 * Shows a list of cells with one call-to-action button, and on behalf of its presenter opens help
 * dialogs, notifications and web links for manual address entry. Views come from a shared
 * recyclerViewWithButton layout and are looked up by id instead of through a binding, then kept in
 * lateinit fields set in onViewCreated. The presenter is attached once the list and button are
 * wired and then drives the screen through AddressDialogView calls. Dialogs go through
 * DialogShower on the child fragment manager. The presenter's start and destroy follow onStart and
 * onStop, and onDestroyView calls destroy and stop once more.
 */
package com.velvomex.features.profile.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.profile.address.AddressViewIds
import com.velvomex.features.profile.address.ui.mvp.contract.AddressDialogView
import com.velvomex.features.profile.address.ui.mvp.presenter.NewAddressManualEntryPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class NewAddressManualEntryFragment : Hilt_NewAddressManualEntryFragment(), AddressDialogView {
	@Inject
	lateinit var cellAdapter: DiffAdapter

	@Inject
	lateinit var presenter: NewAddressManualEntryPresenter

	@Inject
	lateinit var dialogLauncher: DialogShower

	@Inject
	lateinit var router: AppRouter
	private lateinit var recyclerView: RecyclerView
	/**
	 * Set in onViewCreated; onAction later replaces its label and listener.
	 */
	private lateinit var ctaButton: Button

	@Inject
	lateinit var keyboardUtils: KeyboardUtils
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = inflater.inflate(LayoutResources.recyclerViewWithButton, container, /* attachToRoot= */ false)

	override fun onDestroyView() {
		// Hides the keyboard while requireView still returns the fragment's view.
		showEmpty()
		presenter.onDestroy()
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
		recyclerView = view.findViewById(AddressViewIds.recyclerId)
		ctaButton = view.findViewById(AddressViewIds.buttonId)
		recyclerView.adapter = cellAdapter
		recyclerView.layoutManager = LinearLayoutManager(context)
		// Clicks go to presenter.onContinueClick until onAction installs a different listener.
		ctaButton.setOnClickListener { presenter.onContinueClick() }
		presenter.attachView(this)
	}

	override fun showItems(cellModels: List<*>) {
		cellAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
	}

	override fun showOptions(
		models: List<*>,
		headerText: String,
	) {
		// Non-CellModel entries are filtered out before the help dialog is shown in the child
		// fragment manager.
		dialogLauncher.showHelp(childFragmentManager, models.filterIsInstance<CellModel>(), headerText)
	}

	/**
	 * Returns whatever showNotification gives back, so the caller holds the dialog's
	 * NotificationDialogSubjects.
	 */
	override fun createModel(model: NotificationDialogModel): NotificationDialogSubjects =
		dialogLauncher.showNotification(childFragmentManager, model)

	override fun dismissDialog() {
		dialogLauncher.dismissDialog(childFragmentManager)
	}

	override fun closeScreen() {
		// Handled only by refreshing cellAdapter.
		cellAdapter.refresh()
	}

	override fun navigateTo(model: WebViewModel) {
		// Opening the link needs a Context, so requireContext throws if the fragment is not
		// attached.
		router.openResolvedLink(requireContext(), model)
	}

	override fun showEmpty() {
		keyboardUtils.hideKeyboard(requireView())
	}

	override fun onAction(
		@StringRes stringId: Int,
		clickListener: () -> Unit,
	) {
		// Replaces the default onContinueClick listener set in onViewCreated.
		ctaButton.setText(stringId)
		ctaButton.setOnClickListener { clickListener() }
	}

	companion object {
		/**
		 * TAG holds the class name from getKClassName and is exposed through tagName.
		 */
		private val TAG: String = NewAddressManualEntryFragment::class.getKClassName()
		fun newInstance() = NewAddressManualEntryFragment()
		fun tagName() = TAG
	}
}
