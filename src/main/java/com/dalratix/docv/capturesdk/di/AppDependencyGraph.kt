/*
 * Holds the SDK's shared objects, each built on first access through Kotlin lazy delegates, so
 * model files and the network repository are only created when read. Each model provider pairs an
 * asset file name with a threshold provider from its own lazy and a result limit, and later reads
 * reuse that instance. Scanner settings are plain mutable properties.
 */
package com.dalratix.docv.capturesdk.di

import android.app.Application

import com.dalratix.docv.capturesdk.common.network.repository.NetworkRepository
import com.dalratix.docv.capturesdk.common.utils.getDefaultSelfieRangeValues
import com.dalratix.docv.capturesdk.core.provider.ModelProvider
import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider
import com.dalratix.docv.capturesdk.feature.orchestrator.OrchestratorController
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.ApplicationStateStore
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.OrchestratorViewModel
import com.dalratix.docv.capturesdk.feature.scanner.data.Container
import com.dalratix.docv.capturesdk.feature.scanner.data.Dimension
import com.dalratix.docv.capturesdk.feature.scanner.data.GuidingBox
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions

internal data class AppDependencyGraph(override val application: Application) : DependencyGraph {

    // Client
    override val repository: NetworkRepository by lazy(NetworkRepositoryFactory)

    // Scanner
    override var selfieRangeValues: List<String> = getDefaultSelfieRangeValues()

    /**
     * Starts as a 1 by 1 container and guiding box at offset 0,0; callers can replace it, and
     * being declared in the body it is left out of data class equals and hashCode.
     */
    override var viewDimensions: ViewDimensions =
        ViewDimensions(
            Container(1, 1),
            GuidingBox(1, 1, 0, 0, Dimension(1.0, 1.0)),
            true
        )

    /**
     * This threshold lazy is only read when the provider lazy below first runs.
     */
    private val iddConfidence: Lazy<ConfidenceProvider> = lazy(IddConfidenceThreshold)
    override val iddModel: ConfidenceProvider by lazy {
        // Max results is 2 here and for glare, 1 for blur and light intensity.
        ModelProvider(application, "idd_model.tflite", iddConfidence.value, 2)
    }

    private val blurConfidence: Lazy<ConfidenceProvider> = lazy(BlurConfidenceThreshold)
    override val blurModel: ConfidenceProvider by lazy {
        ModelProvider(application, "blur_model.tflite", blurConfidence.value, 1)
    }

    private val glareConfidence: Lazy<ConfidenceProvider> = lazy(GlareConfidenceThreshold)
    override val glareModel: ConfidenceProvider by lazy {
        ModelProvider(application, "glare_model.tflite", glareConfidence.value, 2)
    }

    private val lightIntensityConfidence: Lazy<ConfidenceProvider> = lazy(LightIntensityThreshold)
    override val lightIntensityModel: ConfidenceProvider by lazy {
        ModelProvider(application, "light_intensity_model.tflite", lightIntensityConfidence.value, 1)
    }

    /**
     * Builds the state store, view model and controller in that order once, so
     * getOrchestratorComponent always returns the same controller.
     */
    private val orchestratorComponent: Lazy<OrchestratorController> = lazy {
        val applicationStateStore  = ApplicationStateStore(application)
        val orchestratorViewModel = OrchestratorViewModel(applicationStateStore)
        OrchestratorController(orchestratorViewModel)
    }
    override fun getOrchestratorComponent(): OrchestratorController {
        return orchestratorComponent.value
    }
}
