/*
 * Shows a recycler list of cells for a party passed in the fragment arguments, with an options
 * menu whose resource the presenter chooses. The party is read in onCreate and handed to the
 * presenter. The view is attached in onViewCreated, and the presenter's onStart and onDestroy
 * follow the fragment's start and stop. The presenter pushes rows to showItems, enables the menu
 * through showStockPartyProgress and swaps the sound icon through onPageSelected. The home item
 * opens the referral route and finishes the host activity.
 */
package com.velvomex.features.stockparty.ui.fragment

import android.media.MediaPlayer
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.stockparty.R
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyScreenView
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyAfterPartyPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/** Shows the list of cells for a finished Stock Party. */
class StockPartyAfterPartyFragment : Hilt_StockPartyAfterPartyFragment(), StockPartyScreenView {

  @Inject lateinit var router: AppRouter
  @Inject internal lateinit var presenter: StockPartyAfterPartyPresenter
  @Inject lateinit var adapter: DiffAdapter

  /**
   * Set once the menu is inflated; while it is null, onPageSelected changes nothing.
   */
  private var soundMenuItem: MenuItem? = null
  /**
   * Menu resource chosen by the presenter; it stays 0 until showStockPartyProgress runs, and
   * onCreateOptionsMenu inflates whatever value is here.
   */
  private var menuId: Int = 0

  private val mediaPlayer: MediaPlayer by lazy { MediaPlayer.create(context, R.raw.stock_party) }

  private val bindingHolder = DelegateHolder()
  /**
   * Assigned in onCreateView and read in onViewCreated through the holder-backed late-init
   * delegate.
   */
  private var binding: FragmentBaseRecyclerViewBinding by LateInitProperty(bindingHolder)

  override fun onPageSelected(iconId: Int) {
    soundMenuItem?.icon = context?.let { ContextCompat.getDrawable(it, iconId) }
  }

  /**
   * The id is stored so the later onCreateOptionsMenu call inflates this menu.
   */
  override fun showStockPartyProgress(menuId: Int) {
    @Suppress("DEPRECATION")
    setHasOptionsMenu(true)
    this.menuId = menuId
  }

  override fun hideStockPartyProgress() {
    router.openReferral(requireContext(), "StockParty")
    requireActivity().finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Reads back the party that newInstance stored under party_key; a missing argument throws a
    // NullPointerException, and a Parcelable of another type throws a ClassCastException.
    super.onCreate(savedInstanceState)
    (requireArguments().getParcelable<Parcelable>("party_key")!! as StockPartyResponse)
      .let(presenter::setParty)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(menuId, menu)
    soundMenuItem = menu.findItem(R.id.action_sound)
    // The presenter hears of the menu only after soundMenuItem is found, so icon changes it
    // triggers can reach the item.
    presenter.onResume()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    // The sound item calls presenter.onPause; the toolbar home item leaves the screen the same way
    // as hideStockPartyProgress.
    R.id.action_sound -> returnTrueAfter(presenter::onPause)
    android.R.id.home -> returnTrueAfter(::hideStockPartyProgress)
    else -> false
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onStop() {
    // Presenter teardown and media player release happen on every stop, not just when the fragment
    // is destroyed.
    presenter.onDestroy()
    mediaPlayer.release()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.adapter = adapter
    presenter.attachView(this)
  }

  override fun showItems(cellModels: List<*>) {
    // Only elements that are Cell instances reach the adapter; anything else in the list is
    // dropped without notice.
    adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
  }

  companion object Factory {
    val TAG = StockPartyAfterPartyFragment::class.getKClassName()

    fun newInstance(party: StockPartyResponse): StockPartyAfterPartyFragment =
      StockPartyAfterPartyFragment().apply {
        // Stored under party_key, the key onCreate reads.
        arguments = bundleOf("party_key" to party)
      }
  }
}
