/*
 * A singleton per application context that wraps DownloadManager. startDownload enqueues the apk
 * and saves its id. The other methods take an id to ask for the status, the file path or a content
 * Uri, and startInstall opens a Uri with the apk MIME type. The saved id is what ties a later
 * query to the download.
 */
package com.dorsanor.app.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.dorsanor.app.constans.CommonConstan;

/**
 * Downloads the update apk with the system DownloadManager. The id of the last download is kept
 * in APP_INFO under "extra_download_id".
 */
public class DownloadApkUtil {
    private static DownloadApkUtil instance;
    private Context context;
    private DownloadManager downloadManager;

    private DownloadApkUtil(Context context) {
        // The application context is kept, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
        downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static DownloadApkUtil getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DownloadApkUtil(context);
        }
        return instance;
    }

    public void startDownload(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        long downloadId = downloadManager.enqueue(request);
        LogUtil.LogDebug("startDownload downloadId=" + downloadId);
        // Each new download replaces the stored id, so only the latest one can be looked up later.
        ToolSp.put(context, CommonConstan.APP_INFO, "extra_download_id", downloadId);
    }

    /**
     * A DownloadManager.STATUS_* value, or -1 when the download is not known.
     */
    public int getDownloadStatus(long downloadId) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        try {
            // moveToFirst fails when no download has that id, which gives -1.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            return -1;
        } finally {
            // Closing in finally also covers the early return.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Path of the downloaded file, or null when there is none.
     */
    public String getDownloadPath(long downloadId) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        try {
            if (cursor != null && cursor.moveToFirst()) {
                String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                // getPath drops the scheme, turning the local URI into a plain path; a null column
                // gives null.
                return localUri == null ? null : Uri.parse(localUri).getPath();
            }
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public Uri getDownloadUri(long downloadId) {
        return downloadManager.getUriForDownloadedFile(downloadId);
    }

    public static void startInstall(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an Activity start the activity. The read grant lets
        // the receiving app open a content Uri such as the one getDownloadUri returns.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
