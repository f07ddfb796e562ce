/*
 * Hosts the Google Pay provisioning presenter inside an invisible fragment and relays lifecycle
 * callbacks to it. newInstance stores the payment instrument's UUID under the "uuid" argument.
 * onViewCreated reads that UUID back and attaches the presenter to the activity and to this screen
 * before onStart runs.
 */
package com.velvomex.features.checking.pushprovision.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningScreen
import com.velvomex.features.checking.pushprovision.ui.mvp.presenter.GooglePayProvisioningPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class GooglePayProvisioningFragment : Hilt_GooglePayProvisioningFragment(), ProvisioningScreen {

    @Inject
    lateinit var presenter: GooglePayProvisioningPresenter

    companion object {
        private val TAG = getKClassName(GooglePayProvisioningFragment::class)

        val tag: String
            get() = TAG

        fun newInstance(paymentInstrumentId: PaymentInstrumentId2): GooglePayProvisioningFragment {
            return GooglePayProvisioningFragment().apply {
                // This key must match the one read in onViewCreated.
                arguments = bundleOf("uuid" to paymentInstrumentId.uuid)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An empty plain View: the fragment shows nothing of its own.
        return View(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Throws if the arguments are missing or the value is not a UUID, so instances should come
        // from newInstance.
        val paymentInstrumentId = PaymentInstrumentId2(requireArguments().getSerializable("uuid") as UUID)
        // The presenter gets the activity and instrument id before the view is attached.
        presenter.attach(activity, paymentInstrumentId)
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.clearResources()
        super.onDestroy()
    }
}
