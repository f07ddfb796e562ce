package com.velvomex.datamanager.manifest;

import io.reactivex.l;

/**
 * Abstracts where the manifest comes from; implementors supply fetchManifest.
 */
public interface ManifestSource {
    l fetchManifest();
}
