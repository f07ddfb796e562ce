/*
 * Declares only a private log tag constant for this file.
 */
package com.dalratix.docv.capturesdk.feature.preview.data

private const val TAG = "SDLT_CR"
