package com.velvomex.datamanager.manifest

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.velvomex.internal.models.ManifestInfo
import dagger.Lazy
import io.reactivex.Single
import java.io.File
import java.io.FileWriter

/**
 * Provides an interface for reading/writing manifest
 * files to the disk.
 *
 * @param context An Android [Context] implementation.
 * @param moshi An instance of moshi used to parse JSON into [ManifestInfo].
 */
class ManifestFileStore(
    context: Context,
    moshi: Lazy<Moshi>
) {

    /**
     * Both are resolved on first use, so creating the store neither touches the Context nor builds
     * the Moshi adapter.
     */
    val filesDir: File by lazy { resolveFilesDir(context) }
    val adapter: JsonAdapter<ManifestInfo> by lazy { createManifestAdapter(moshi) }

    /**
     * Deletes the manifest file and returns an indicator marking whether
     * or not deletion was successful.
     *
     * @return A boolean indicator marking whether the manifest file was
     * successfully deleted or not.
     */
    fun deleteManifest(): Boolean {
        // Success means the file is gone afterwards, so a file that never existed also counts as
        // deleted.
        return File(filesDir, MANIFEST_FILE_NAME)
            .also(File::delete)
            .exists()
            .not()
    }

    /**
     * Reads, buffers, then maps the manifest file synchronously.
     *
     * @return The [ManifestInfo] that was read onto memory from the
     * its JSON file.
     */
    fun readManifestFile(): ManifestInfo {
        // Throws if the file is missing. A JSON null literal parses to null, which the !! turns
        // into a NullPointerException.
        return File(filesDir, MANIFEST_FILE_NAME).bufferedReader(Charsets.UTF_8).use { reader ->
            reader.readText()
        }.let(adapter::fromJson)!!
    }

    /**
     * Reads, buffers, then maps the manifest file asyncronously
     * using RxJava framework.
     *
     * @return A [Single] that resolves to the [ManifestInfo]
     * mapped from its JSON file.
     */
    fun readManifestAsync(): Single<ManifestInfo> {
        // Reading waits for subscription, and file or parse errors arrive through onError.
        return Single.fromCallable { readManifestFile() }
    }

    /**
     * Writes the specified [ManifestInfo] to a new file on disk.
     *
     * @param manifest The manifest to write to disk.
     */
    fun writeManifest(manifest: ManifestInfo) {
        // FileWriter overwrites any existing manifest file rather than appending to it.
        File(filesDir, MANIFEST_FILE_NAME).let(::FileWriter).use { writer ->
            writer.write(adapter.toJson(manifest))
        }
    }

    private fun resolveFilesDir(context: Context): File {
        return context.getFilesDir()
    }

    private fun createManifestAdapter(moshi: Lazy<Moshi>) =
        moshi.get().adapter(ManifestInfo::class.java)

    private companion object {
        const val MANIFEST_FILE_NAME = "manifest.json"
    }
}
