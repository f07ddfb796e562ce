/*
 * Shows the transfer confirmation screen on a shared list-with-button layout whose views are found
 * by the ids in TransferViewIds. The presenter is attached once those views are found, then pushes
 * cells into the list and sets the disclosure text and its movement method. It also sets the
 * button's label and action, opens links through AppRouter and shows bottom sheets through
 * BottomSheetDialogController.
 */
package com.velvomex.flows.transfer.ui.fragment

import com.velvomex.android.recyclerview.Cell
import android.os.Bundle
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.flows.transfer.TransferViewIds
import com.velvomex.flows.transfer.ui.mvp.contract.TransferUrlView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferConfirmPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint
internal class TransferConfirmFragment : Hilt_TransferConfirmFragment(), TransferUrlView {

    @Inject
    lateinit var presenter: TransferConfirmPresenter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var router: AppRouter

    /**
     * Feeds the RecyclerView found in onViewCreated.
     */
    private var cellAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Looked up by id in onViewCreated and written by setClickAction.
     */
    private var ctaButton by FragmentViewProperty<Button>()
    /**
     * Looked up by id in onViewCreated and written by setTextWithMovement.
     */
    private var disclosureText by FragmentViewProperty<TextView>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutResources.listWithButtonLayout, container, false)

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
        // These ids must exist in LayoutResources.listWithButtonLayout, since the layout is
        // inflated by resource rather than by a generated binding.
        val listView: RecyclerView = view.findViewById(TransferViewIds.recyclerView)
        ctaButton = view.findViewById(TransferViewIds.ctaButton)
        disclosureText = view.findViewById(TransferViewIds.disclosureText)
        listView.adapter = cellAdapter
        listView.layoutManager = LinearLayoutManager(context)

        // Attached after ctaButton and disclosureText are assigned, because setClickAction and
        // setTextWithMovement write to them directly.
        presenter.attachView(this)
    }

    // region View Methods

    /**
     * Displays a list of CellModels to the user.
     */
    override fun showItems(cellModels: List<*>) {
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * The movement method lets spans in the text react to touches, such as clickable links.
     */
    override fun setTextWithMovement(text: CharSequence, movementMethod: MovementMethod) {
        disclosureText.text = text
        disclosureText.movementMethod = movementMethod
    }

    /**
     * Wraps the URL in a WebViewModel and routes from the host activity; requireActivity throws if
     * the fragment is not attached.
     */
    override fun showLink(url: URL) {
        router.openResolvedLink(
                requireActivity(), WebViewModel(url = url)
        )
    }

    override fun setLayout(model: BottomSheetModel) {
        // Uses childFragmentManager so the sheet is managed under this fragment rather than under
        // the activity.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    /**
     * stringId is a string resource id for the button label, and each call replaces the previous
     * click listener.
     */
    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { clickListener.invoke() }
    }

    // endregion

    companion object Factory {

        fun newInstance() = TransferConfirmFragment()

        val TAG: String = TransferConfirmFragment::class.getKClassName()
    }
}
