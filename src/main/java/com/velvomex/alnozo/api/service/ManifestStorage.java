package com.velvomex.alnozo.api.service;

import android.content.Context;

import com.google.gson.Gson;
import com.velvomex.alnozo.api.model.ManifestResponse;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.util.CharsetUtils;
import com.velvomex.util.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Stores the manifest as Gson JSON in manifest.json under the app's files directory.
 */
@Singleton
public class ManifestStorage {
  private static final String TAG = ManifestStorage.class.getSimpleName();
  private static final String MANIFEST_NAME = "manifest.json";

  @ForApplication
  @Inject
  Context context;

  @Inject
  public ManifestStorage() {}

  /**
   * Writes ManifestResponse to cache
   * This is / has to be a synchronous (blocking) call
   * @param manifestResponse the manifest to store
   * @throws IOException if the file can't be written
   */
  public void write(ManifestResponse manifestResponse) throws IOException {
    ThreadUtils.checkThread();
    File manifestFile = new File(context.getFilesDir(), MANIFEST_NAME);
    // FileWriter replaces any existing manifest.json.
    FileWriter fileWriter = new FileWriter(manifestFile);
    try {
      Gson gson = new Gson();
      gson.toJson(manifestResponse, fileWriter);

      fileWriter.flush();
    } finally {
      fileWriter.close();
    }
  }

  public Observable<ManifestResponse> readAsObservable() {
    // fromCallable defers the read until subscription, so it runs on the subscriber's scheduler. A
    // missing file arrives as onError.
    return Observable.fromCallable(() -> read());
  }

  /**
   * Reads ManifestResponse from cache
   * This is / has to be a synchronous (blocking) call
   * @return the cached manifest
   * @throws FileNotFoundException if there is no cached manifest
   */
  public ManifestResponse read() throws FileNotFoundException {
    ThreadUtils.checkThread();
    File manifestFile = new File(context.getFilesDir(), MANIFEST_NAME);
    FileInputStream inputStream = new FileInputStream(manifestFile);
    Reader reader = new InputStreamReader(inputStream, CharsetUtils.UTF_8);
    Gson gson = new Gson();
    // An empty file makes Gson return null rather than throw.
    try {
      return gson.fromJson(reader, ManifestResponse.class);
    } finally {
      try {
        reader.close();
      } catch (IOException ignored) {
      }
    }
  }

  public Observable<Boolean> deleteAsObservable() {
    // Deferred until subscription, like readAsObservable.
    return Observable.fromCallable(() -> delete());
  }

  /**
   * Returns true when the file is absent afterwards, including when it never existed.
   */
  public boolean delete() {
    ThreadUtils.checkThread();
    File manifestFile = new File(context.getFilesDir(), MANIFEST_NAME);
    manifestFile.delete();
    return !manifestFile.exists();
  }
}
