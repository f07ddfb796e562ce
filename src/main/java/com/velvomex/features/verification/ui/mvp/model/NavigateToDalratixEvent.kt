package com.velvomex.features.verification.ui.mvp.model

import com.alnozo.dalratix.model.DalratixDocumentType

/**
 * Carries the Dalratix document type and flow name for navigation.
 */
data class NavigateToDalratixEvent(val documentType: DalratixDocumentType, val flowName: String)
