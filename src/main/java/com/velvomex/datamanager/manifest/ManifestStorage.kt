/*
 * Persists a single ManifestInfo as JSON in a fixed file inside the app's internal files
 * directory, using a Moshi adapter built on first use. Reading, writing and deleting each rebuild
 * the same file path, so the file itself is the only state they share.
 */
package com.velvomex.datamanager.manifest

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.velvomex.internal.models.ManifestInfo
import dagger.Lazy
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter

class ManifestStorage(context: Context, moshi: Lazy<Moshi>) {
    val filesDir: File by lazy {
        context.filesDir
    }

    val jsonAdapter: JsonAdapter<ManifestInfo> by lazy {
        moshi.get().adapter(ManifestInfo::class.java)
    }

    fun deleteManifest(): Boolean {
        val manifest = File(filesDir, MANIFEST_FILE)
        manifest.delete()
        // Success means the file is gone afterwards, so deleting a file that never existed also
        // returns true.
        return !manifest.exists()
    }

    @Throws(FileNotFoundException::class)
    fun readManifest(): ManifestInfo {
        val manifest = File(filesDir, MANIFEST_FILE)
        val json = manifest.inputStream().bufferedReader().use {
            it.readText()
        }
        // A missing file throws FileNotFoundException from inputStream, and a JSON null fails here
        // with a NullPointerException.
        return jsonAdapter.fromJson(json)!!
    }

    fun readManifestSingle(): Single<ManifestInfo> {
        return Single.fromCallable {
            readManifest()
        }
    }

    fun writeManifest(manifest: ManifestInfo) {
        val manifestFile = File(filesDir, MANIFEST_FILE)
        // FileWriter truncates any existing manifest before the new JSON is written.
        return FileWriter(manifestFile).use {
            it.write(jsonAdapter.toJson(manifest))
        }
    }

    companion object {
        private const val MANIFEST_FILE = "manifest.json"
    }
}
