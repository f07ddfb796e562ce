/*
 * Runs a transfer step that has no UI of its own: it reads a PrefillTransferType from its
 * arguments and passes it to the presenter, which then drives the step through
 * TransferToolbarView. newInstance stores the type under the "prefill_type" key, and onCreate
 * reads it back. Because onCreate runs before onViewCreated, configure always reaches the
 * presenter before attachView does.
 */
package com.velvomex.flows.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.flows.transfer.ui.mvp.contract.TransferToolbarView
import com.velvomex.flows.transfer.ui.mvp.presenter.PrefillGatewayPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PrefillGatewayFragment : Hilt_PrefillGatewayFragment(),
    TransferToolbarView {

    @Inject
    lateinit var presenter: PrefillGatewayPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An empty plain View with no layout, because the fragment has nothing to draw.
        return View(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if no bundle was set, and the !! throws if the key is missing,
        // so the fragment must be created through newInstance.
        val prefillType = requireArguments().getSerializable("prefill_type")!!
        presenter.configure(prefillType as PrefillTransferType)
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
        presenter.attachView(this)
    }

    companion object Factory {

        /**
         * The type must be Serializable to go into the bundle via bundleOf; onCreate casts it back
         * to PrefillTransferType.
         */
        fun newInstance(prefillType: PrefillTransferType): PrefillGatewayFragment =
            PrefillGatewayFragment().apply {
                // The key must match the one read in onCreate.
                arguments = bundleOf("prefill_type" to prefillType)
            }

        val TAG: String = PrefillGatewayFragment::class.getKClassName()
    }
}
