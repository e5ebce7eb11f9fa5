package com.bravalio.redcoral.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the file picker's Uri into a file to upload.
 */
public class UploadFileUtils {

    /** A File for a Uri without a path, from its scheme-specific part under external storage. */
    public static File splicingPath(Uri uri) {
        return new File(Environment.getExternalStorageDirectory(), uri.getSchemeSpecificPart());
    }

    /** The file path of a content Uri; a provider without one gets its content copied to the cache. */
    public static String getPath(Context context, Uri uri) {
        String path = getRealPathFromURI(context, uri);
        return path != null ? path : copyToCache(context, uri);
    }

    /** The path the media store keeps for the Uri, or null. */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            LogUtils.d(e.toString());
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            LogUtils.d(e.toString());
        }
        File file = new File(context.getCacheDir(), new File(String.valueOf(name)).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            LogUtils.d(e.toString());
            return null;
        }
    }
}
