/*
 * Wraps the file holding a check's back image in its own type.
 */
package com.velvomex.features.checking.integration.model

import java.io.File

data class CheckImageBack(val image: File)
