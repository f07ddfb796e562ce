/*
 * Pairs each share file kind with its MIME type string, held in value.
 */
package com.velvomex.utils.share

enum class MimeType(val value: String) {
    APPLICATION_PDF("application/pdf")

}
