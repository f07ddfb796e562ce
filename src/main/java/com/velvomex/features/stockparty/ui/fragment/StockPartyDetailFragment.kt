/*
 * Shows one party's title, caption, subtitle, optional body message and logo, each filled in by
 * the presenter through the view callbacks, and opens bottom sheets on request. As in the
 * after-party list, the party comes from the party_key argument in onCreate and the view is
 * attached in onViewCreated. The presenter's onStart and onDestroy follow the fragment's start and
 * stop, and its onStop follows view teardown. The primary button asks the presenter to dismiss,
 * the secondary to claim stock. Both dismiss and hideStockPartyContent open the referral route and
 * finish the host activity.
 */
package com.velvomex.features.stockparty.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.stockparty.R
import com.velvomex.features.stockparty.databinding.StockPartyBinding
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyBottomSheetView
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyDetailPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import java.net.URL
import javax.inject.Inject

/** Shows the details of a single Stock Party. */
class StockPartyDetailFragment : Hilt_StockPartyDetailFragment(), StockPartyBottomSheetView {

  @Inject internal lateinit var presenter: StockPartyDetailPresenter
  @Inject lateinit var bottomSheet: BottomSheetDialogView
  @Inject lateinit var router: AppRouter

  private var menuId: Int = 0
  private var soundMenuItem: MenuItem? = null
  private val bindingHolder = DelegateHolder()
  /**
   * Held through a holder-backed delegate; onDestroyView resets the holder, so the binding is not
   * kept beyond the view it belongs to.
   */
  private var binding: StockPartyBinding by LateInitProperty(bindingHolder)

  override fun showStockPartyTitle(companyName: String) {
    binding.titleText.text = companyName
  }

  override fun setLayout(model: BottomSheetModel) {
    // Uses childFragmentManager, so the sheet is owned by this fragment rather than by the
    // activity.
    bottomSheet.showDialog(childFragmentManager, model)
  }

  override fun onPageSelected(iconId: Int) {
    soundMenuItem?.icon = context?.let { ContextCompat.getDrawable(it, iconId) }
  }

  /**
   * Only enables the options menu and records which resource onCreateOptionsMenu will inflate.
   */
  override fun showStockPartyCount(menuId: Int) {
    @Suppress("DEPRECATION")
    setHasOptionsMenu(true)
    this.menuId = menuId
  }

  override fun dismiss() {
    router.openReferral(requireContext(), "StockParty")
    requireActivity().finish()
  }

  override fun showStockPartyId(stockPotAmount: String) {
    // The string is shown exactly as received; any formatting is left to the presenter.
    binding.captionText.text = stockPotAmount
  }

  override fun hideStockPartyContent() {
    router.openReferral(requireContext(), "StockParty")
    requireActivity().finish()
  }

  override fun showStockPartyImage(logoURL: URL) {
    // The logo is loaded from the URL into the icon view, wrapped in a UrlResource.
    binding.iconImage.loadImage(IconResource.UrlResource(logoURL, true))
  }

  /**
   * Reads back the party stored by newInstance; a missing or wrongly typed argument makes onCreate
   * throw.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (requireArguments().getParcelable<Parcelable>("party_key")!! as StockPartyResponse)
      .let(presenter::setParty)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(menuId, menu)
    soundMenuItem = menu.findItem(R.id.action_sound)
    // The presenter is told the view is shown only after the menu exists, so icon updates through
    // onPageSelected can reach soundMenuItem.
    presenter.onViewShown()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = StockPartyBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // After the reset, reading the binding fails until onCreateView assigns it again.
    bindingHolder.reset()
    presenter.onStop()
    super.onDestroyView()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
      // The sound item calls presenter.onBackPressed; the home item leaves the screen through
      // dismiss.
      R.id.action_sound -> returnTrueAfter(presenter::onBackPressed)
      android.R.id.home -> returnTrueAfter(::dismiss)
      else -> false
    }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onStop() {
    // The presenter's onDestroy runs on each stop of the fragment, while its onStop runs from
    // onDestroyView.
    presenter.onDestroy()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    presenter.attachView(this)
    // Click listeners are set after attachView, so clicks reach a presenter that already holds
    // this view.
    binding.buttonPrimary.setOnClickListener { presenter.dismissScreen() }
    binding.buttonSecondary.setOnClickListener { presenter.onClaimStockClicked() }
  }

  override fun showStockPartyMessage(
    shouldBeVisible: Boolean,
    partyingStasherCount: String,
  ) {
    // Only visibility depends on the flag; the text below is set in both cases.
    binding.bodyText.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
    // The count string is formatted into the dismiss_label resource.
    binding.bodyText.text = resources.getString(R.string.dismiss_label, partyingStasherCount)
  }

  override fun showStockPartyDescription(formattedRemainingTime: String) {
    binding.subtitleText.text = formattedRemainingTime
  }

  companion object Factory {
    val TAG = StockPartyDetailFragment::class.getKClassName()

    fun newInstance(party: StockPartyResponse): StockPartyDetailFragment =
      StockPartyDetailFragment().apply {
        // Stored under party_key, the key onCreate reads.
        arguments = bundleOf("party_key" to party)
      }
  }
}
