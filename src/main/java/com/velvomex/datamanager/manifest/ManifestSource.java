/*
 * Fetches ManifestInfo as a Single emitting an Either: error details on the left, the manifest on
 * the right.
 */
package com.velvomex.datamanager.manifest;

import arrow.core.Either;
import com.velvomex.internal.models.ManifestInfo;
import com.velvomex.repo.shared.error.ErrorDetail;
import io.reactivex.Single;

import java.util.List;

public interface ManifestSource {
    Single<Either<List<ErrorDetail>, ManifestInfo>> fetchManifest();
}
