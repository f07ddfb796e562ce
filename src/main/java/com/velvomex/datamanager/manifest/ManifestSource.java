package com.velvomex.datamanager.manifest;

import io.reactivex.Single;

/**
 * Abstracts where the manifest comes from; implementors supply fetchManifest.
 */
public interface ManifestSource {
    Single fetchManifest();
}
