/*
 * Fetches the app manifest from the monolith client on the io scheduler, maps it to ManifestInfo
 * and saves each successful result to the file store. On failure, an error with code 495 is
 * returned to the caller as mapped errors. Any other error code falls back to the locally stored
 * manifest. If reading that file also fails, the result is a single default in-app error. Because
 * doOnSuccess follows the fallback, a manifest read back from storage is written again too.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.manifest.ManifestMapper
import com.velvomex.client.monolith.manifest.MonolithManifestClient
import com.velvomex.client.monolith.manifest.model.Manifest
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.configuration.AppConfig
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.datamanager.manifest.ManifestFileStore
import com.velvomex.datamanager.manifest.ManifestSource
import com.velvomex.internal.models.ManifestInfo
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.fromErrors
import com.velvomex.repo.shared.wrapValue
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class ManifestService(
    private val client: Lazy<MonolithManifestClient>,
    private val errorMapper: MonolithErrorMapper,
    private val inAppErrorFactory: InAppErrorFactory,
    private val environmentConfiguration: AppConfig,
    private val manifestStorage: ManifestFileStore,
    private val logger: CrashLogger,
    private val manifestMapper: ManifestMapper
) : ManifestSource {

    override fun fetchManifest(): Single<Either<List<ErrorDetail>, ManifestInfo>> {
        return rxSingle {
            // The Lazy client is created on first use, inside the coroutine on the io thread
            // rather than at construction.
            client.get().getManifest(environmentConfiguration.manifestCacheSec)
        }.subscribeOn(Schedulers.io())
            .flatMap(::mapManifestResult).doOnSuccess(::storeManifestInfo)
    }

    private fun mapManifestResult(
        response: Either<MonolithError, Manifest>
    ): Single<Either<List<ErrorDetail>, ManifestInfo>> {
        return when (response) {
            is Either.Right -> Single.just(manifestMapper.map(response.value).wrapValue())
            is Either.Left -> handleMonolithError(response.value)
        }
    }

    /**
     * With codes [500, 495] the 495 item is chosen; with [500, 404] the first item, 500, is used.
     * An empty list makes first() throw.
     */
    private fun handleMonolithError(error: MonolithError): Single<Either<List<ErrorDetail>, ManifestInfo>> {
        // A 495 error takes precedence over the other reported errors
        val errorItem = when (error) {
            is MonolithError.MonolithErrorList -> error.errors.firstOrNull { it.code == 495 }
                ?: error.errors.first()
            is MonolithError.MonolithErrorSingle -> error.item
        }
        // This records a crash-report key for every failure, including those later recovered from
        // storage.
        logger.setCustomKey("Monolith_Manifest", errorItem.message ?: "Failed to retrieve monolith manifest")
        return when (errorItem.code) {
            // The whole MonolithError is mapped here, not only the chosen item, so the caller
            // receives every reported error.
            495 -> Single.just(errorMapper.mapErrors(error).fromErrors())
            // Any other error falls back to the locally stored manifest
            else -> manifestStorage.readManifestAsync().map(::toSuccessResult).onErrorReturn(::toInAppErrorResult)
        }
    }

    /**
     * The storage exception is discarded; callers see only the default in-app error.
     */
    private fun toInAppErrorResult(it: Throwable): Either<List<ErrorDetail>, ManifestInfo> {
        return listOf(inAppErrorFactory.createDefaultError()).fromErrors()
    }

    private fun toSuccessResult(it: ManifestInfo): Either<List<ErrorDetail>, ManifestInfo> {
        return it.wrapValue()
    }

    /**
     * orNull yields null for a Left, so error results are never written.
     */
    private fun storeManifestInfo(result: Either<List<ErrorDetail>, ManifestInfo>) {
        result.orNull()?.also(manifestStorage::writeManifest)
    }
}
