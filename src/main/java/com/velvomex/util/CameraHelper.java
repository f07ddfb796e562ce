package com.velvomex.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Resolves the images the camera or the gallery hand back to files on disk.
 */
@Singleton
public class CameraHelper {

    @Inject
    @ForApplication
    Context context;

    @Inject
    public CameraHelper() {}

    /**
     * Emits the file path behind the Uri once subscribed, or null when it has none: a file Uri
     * gives its path, a content Uri the path its provider stores in MediaStore's DATA column.
     */
    public Observable<String> getRealPathFromUriObservable(Uri uri) {
        return Observable.fromCallable(() -> getRealPathFromUri(uri));
    }

    private String getRealPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        }
    }
}
