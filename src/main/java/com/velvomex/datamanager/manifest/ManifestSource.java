package com.velvomex.datamanager.manifest;

import arrow.core.Either;
import com.velvomex.internal.models.ManifestInfo;
import io.reactivex.Single;

/**
 * Abstracts where the manifest comes from; implementors supply fetchManifest.
 */
public interface ManifestSource {
    Single<Either<Object, ManifestInfo>> fetchManifest();
}
