/*
 * Hosts the transaction details screen as the view side of TransactionDetailsContract. It is
 * created with an origin string and a TransactionId2 in its arguments. It binds a main list and a
 * footer list to separate DiffAdapters, then attaches the presenter and passes it those arguments.
 * After that the presenter drives the screen: it pushes cell models into either list, opens bottom
 * sheets, option pickers and alerts, and asks the fragment to open the image viewer, card settings
 * or a web link, or to finish the activity.
 */
package com.velvomex.features.checking.transactions.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionDetailsContract
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionDetailsPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.CardIdMapper
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import java.net.URL

public class TransactionDetailsFragment :
    Hilt_TransactionDetailsFragment(),
    TransactionDetailsContract {
    companion object {
        fun newInstance(
            origin: String,
            transactionId: TransactionId2
        ): TransactionDetailsFragment {
            return TransactionDetailsFragment().apply {
                // Both keys are read back in onViewCreated. The id is read with getParcelable, so
                // it must go into the bundle as a Parcelable.
                arguments = bundleOf(
                    "origin" to origin,
                    "transaction_id" to transactionId
                )
            }
        }

        val tag: String = getKClassName(TransactionDetailsFragment::class)
    }

    lateinit var fragmentNavigator: FragmentNavigator
    lateinit var dialogShower: DialogShower
    lateinit var cardIdMapper: CardIdMapper
    lateinit var bottomSheetView: BottomSheetDialogView
    lateinit var presenter: TransactionDetailsPresenter

    lateinit var adapter: DiffAdapter
    lateinit var secondaryAdapter: DiffAdapter

    private val viewLifecycle = DelegateHolder()
    private val viewBindingDelegate = LateInitProperty<FragmentBaseRecyclerViewWithFooterBinding>(viewLifecycle)
    /**
     * This is assigned in onCreateView and read by onViewCreated and updateItems, so both need the
     * view to exist.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by viewBindingDelegate

    lateinit var router: AppRouter

    override fun dismiss() {
        // Bottom sheets and option pickers go through childFragmentManager, so those dialogs
        // belong to this fragment rather than to the activity.
        bottomSheetView.dismissDialog(fragmentManager = childFragmentManager)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    /**
     * Returns the holder produced by DialogShower.showOptionPicker directly to the presenter.
     */
    override fun convert(model: OptionPickerModel): SecondMaybeSubjectHolder {
        return dialogShower.showOptionPicker(childFragmentManager, model)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetView.showDialog(childFragmentManager, model)
    }

    override fun showImage(
        titleResId: Int,
        url: URL
    ) {
        // Replaces the content of the shared fragment container with the image viewer and tags it
        // with ImageViewerFragment.tag, so it can be found later by that tag.
        fragmentNavigator.replaceFragment(
            IdResources.fragmentContainer,
            ImageViewerFragment.newInstance(titleResId, url),
            tag = ImageViewerFragment.tag,
            animated = true
        )
    }

    override fun showCardDetails(
        origin: String,
        cardId: CardId
    ) {
        // The API-level CardId is converted into the router's domain id by cardIdMapper before
        // card settings open. origin is passed positionally between the named arguments.
        router.openCardSettingsFor(
            context = requireContext(),
            origin,
            cardId = cardIdMapper.toDomain(cardId)
        )
    }

    override fun navigate(model: WebViewModel) {
        router.openResolvedLink(context = requireContext(), model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are set before the presenter is attached, so cell models pushed during
        // initialize already have a list to go into.
        binding.recyclerView.setupRecyclerView(adapter)
        binding.footerRecyclerView.setupRecyclerView(secondaryAdapter)

        presenter.attachView(this)
        // Both arguments are required, and !! throws if the fragment was not created through
        // newInstance. The origin reaches the presenter before initialize receives the transaction
        // id.
        presenter.initOrigin(requireArguments().getString("origin")!!)
        presenter.initialize(requireArguments().getParcelable<TransactionId2>("transaction_id")!!)
        presenter.attachView(this)
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel are dropped without notice before the main adapter is
        // updated.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun updateItems(cellModels: List<*>) {
        secondaryAdapter.updateCells(cellModels.filterIsInstance<CellModel>())

        // Keeps the main list clear of the footer by padding it with the footer's height.
        val footerRecyclerView = binding.footerRecyclerView
        // The footer height is only reliable once the footer has been laid out and has no pending
        // layout request. Otherwise the height may be stale or zero, so the padding waits for the
        // next layout pass.
        if (footerRecyclerView.isLaidOut && !footerRecyclerView.isLayoutRequested) {
            binding.recyclerView.apply {
                // Left, top and right padding stay as they are and only the bottom changes. For
                // example, a footer 160px tall gives the main list 160px of bottom padding.
                setPadding(paddingLeft, paddingTop, paddingRight, binding.footerRecyclerView.height)
            }
        } else {
            footerRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so it runs only once. Each updateItems
                    // call that finds a pending layout adds a new listener.
                    v.removeOnLayoutChangeListener(this)
                    binding.recyclerView.apply {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            binding.footerRecyclerView.height
                        )
                    }
                }
            })
        }
    }

    override fun finish() {
        // Closes the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }
}
