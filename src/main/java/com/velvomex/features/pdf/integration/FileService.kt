/*
 * Downloads a URL's content and writes it into a given local file. The result is wrapped by
 * ErrorResults: the written file on success, or mapped errors on failure.
 */
package com.velvomex.features.pdf.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.openrequest.OpenRequestErrorMapper
import com.velvomex.client.openrequest.OpenRequestClient
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.coroutine.DispatcherProvider
import java.io.File
import java.net.URL
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class FileService(
    private val client: OpenRequestClient,
    private val errorMapper: OpenRequestErrorMapper,
    private val fileUtils: ImageFileManager,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * The work runs on the IO dispatcher because both the download and the file write block.
     */
    suspend fun downloadFileToLocalStorage(url: URL, outFile: File) = withContext(dispatcherProvider.ioDispatcher) {
        when (val response = client.downloadFile(url.toURI())) {
            is Either.Right -> {
                // The success value is cast to ResponseBody so that its source can be streamed
                // into outFile.
                val fileBody = response.value as ResponseBody
                val fileSource = fileBody.source()
                fileUtils.writeSourceToFile(fileSource, outFile)
                ErrorResults.wrapValue(outFile)
            }
            is Either.Left -> ErrorResults.fromErrors(errorMapper.toErrors(response.value))
        }
    }
}
