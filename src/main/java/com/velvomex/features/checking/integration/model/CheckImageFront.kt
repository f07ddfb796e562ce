/*
 * Wraps the file holding a check's front image, kept distinct from the back.
 */
package com.velvomex.features.checking.integration.model

import java.io.File

data class CheckImageFront(val image: File)
