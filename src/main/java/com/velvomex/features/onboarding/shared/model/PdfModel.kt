/*
 * Immutable pair of a title string and a URI link.
 */
package com.velvomex.features.onboarding.shared.model

import java.net.URI

data class PdfModel(val title:String, val link: URI)
