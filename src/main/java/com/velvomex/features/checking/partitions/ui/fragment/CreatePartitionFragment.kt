/*
 * Shows a list of cells with a call-to-action button and disclosure text below it, all filled in
 * by CreatePartitionPresenter through the CreatePartitionView methods. The origin string given to
 * newInstance goes through the fragment arguments and reaches the presenter in onCreate, before
 * any view exists. After the view is inflated and the list is wired to the injected DiffAdapter,
 * the presenter is attached and pushes cells, the button, the disclosure and dialogs back through
 * this fragment. Lifecycle calls are forwarded in mirrored order: the presenter starts after
 * super.onStart and stops or is torn down before the matching super call.
 */
package com.velvomex.features.checking.partitions.ui.fragment

import android.os.Bundle
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects as DialogEventPublisher
import com.velvomex.designcomponents.components.model.NotificationDialogModel as DialogModel
import com.velvomex.designcomponents.dialogs.DialogShower as DialogLauncher
import com.velvomex.designcomponents.dialogs.model.DialogConfigModel
import com.velvomex.designcomponents.dialogs.model.DialogHandle
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.OptionPickerPublisher
import com.velvomex.features.checking.partitions.ui.mvp.contract.CreatePartitionView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.CreatePartitionPresenter
import com.velvomex.features.checking.shared.CheckingSharedLayouts
import com.velvomex.router.Router
import com.velvomex.utils.ClassTags
import com.velvomex.utils.KeyboardUtils
import java.net.URI
import javax.inject.Inject

class CreatePartitionFragment :
    Hilt_CreatePartitionFragment(),
    CreatePartitionView {

    @Inject lateinit var presenter: CreatePartitionPresenter
    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    @Inject lateinit var router: Router
    @Inject lateinit var dialogLauncher: DialogLauncher

    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button
    private lateinit var disclosureText: TextView

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! crashes here if the origin argument is missing, so the fragment must be built
        // through newInstance; because onCreate runs before onViewCreated, the presenter knows its
        // origin before attach.
        presenter.setOrigin(requireArguments().getString(EXTRA_ORIGIN)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(CheckingSharedLayouts.recyclerWithCtaAndDisclosure, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three ids must exist in the recyclerWithCtaAndDisclosure layout, and the lateinit
        // fields below are unset until this point.
        recyclerView = view.findViewById(ResourceIds2.recyclerView)
        ctaButton = view.findViewById(ResourceIds2.ctaButton)
        disclosureText = view.findViewById(ResourceIds2.disclosureText)

        recyclerView.run {
            layoutManager = LinearLayoutManager(this@CreatePartitionFragment.context)
            // Inside run the receiver is the RecyclerView, so a bare adapter would mean its own
            // property; the qualifier picks the fragment's injected DiffAdapter.
            adapter = this@CreatePartitionFragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Attaching last ensures every view field and the adapter are ready before the presenter
        // first pushes state.
        presenter.attach(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Stop in reverse order to onStart: the presenter goes first here, and it started after
        // super there.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Teardown is tied to the view rather than the fragment, so the presenter lets go while
        // the views still exist, and onViewCreated attaches it again if the view is recreated.
        presenter.onDestroy()
        super.onDestroyView()
    }
    //endregion

    //region CreatePartitionView impl

    override fun showDialog(model: DialogConfigModel): DialogHandle =
        dialogLauncher.launch(childFragmentManager, model)

    /**
     * Unlike showDialog, which returns only a handle, this returns an event publisher the
     * presenter can follow; both use childFragmentManager, so the dialogs belong to this fragment.
     */
    override fun showDialogEvents(model: DialogModel): DialogEventPublisher =
        dialogLauncher.launchWithEvents(childFragmentManager, model)

    override fun showOptionPicker(model: OptionPickerModel): OptionPickerPublisher =
        dialogLauncher.launchOptionPicker(childFragmentManager, model)

    override fun hideKeyboard() = keyboardUtils.hide(requireView())

    override fun showPdf(pdfUri: URI) = router.openPdf(requireContext(), pdfUri)

    override fun showCells(cellModels: List<CellModel>) = adapter.setCells(cellModels)

    override fun scheduleRefresh() {
        // post queues the refresh on the RecyclerView's message queue, so it runs later on the
        // main thread instead of inside the presenter's current call.
        recyclerView.post { adapter.refresh() }
    }

    override fun setDisclosureText(text: CharSequence, movementMethod: MovementMethod) {
        disclosureText.text = text
        // The movement method is set with the text so any clickable spans in it respond to
        // touches.
        disclosureText.movementMethod = movementMethod
    }

    override fun setCta(@StringRes stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        // Each call replaces the earlier listener, so only the latest clickListener runs on a tap.
        ctaButton.setOnClickListener { clickListener() }
    }
    //endregion

    companion object {
        private val TAG = ClassTags.tagOf(CreatePartitionFragment::class)
        private const val EXTRA_ORIGIN = "origin"

        /**
         * Exposes the private TAG read-only to callers outside the class.
         */
        val tag: String
            get() = TAG

        fun newInstance(origin: String): CreatePartitionFragment {
            return CreatePartitionFragment().apply {
                arguments = bundleOf(EXTRA_ORIGIN to origin)
            }
        }
    }
}
