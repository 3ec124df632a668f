// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by the registry here): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One update check: executeMission fetches the request url on a background thread and hands the
 * body to the RequestVersionListener on the main thread. When that returns a UIData, the update
 * dialog shows (the custom one, else a plain one); confirming hands its download url to the
 * system DownloadManager.
 */
public class DownloadBuilder {
    private final RequestVersionBuilder request;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;
    private volatile boolean cancelled;
    private Dialog dialog;

    DownloadBuilder(RequestVersionBuilder request) {
        this.request = request;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        cancelled = false;
        AllenVersionChecker.getInstance().add(this);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body = null;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.requestUrl).openConnection();
                try {
                    int code = connection.getResponseCode();
                    if (code / 100 == 2) body = read(connection.getInputStream());
                    else error = "HTTP " + code;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            final String result = body;
            final String message = error;
            main.post(() -> {
                if (cancelled || request.listener == null) return;
                if (result == null) {
                    request.listener.onRequestVersionFailure(message);
                    return;
                }
                UIData data = request.listener.onRequestVersionSuccess(result);
                if (data != null) showVersionDialog(context, data);
            });
        }, "version-check").start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private void showVersionDialog(Context context, UIData data) {
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, data);
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(data.getTitle())
                    .setMessage(data.getContent())
                    .setPositiveButton(android.R.string.ok, (d, w) -> download(context, data))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> d.cancel())
                    .create();
        }
        dialog.setOnCancelListener(d -> {
            if (onCancelListener != null) onCancelListener.onCancel();
            if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        });
        dialog.show();
        View commit = find(context, "versionchecklib_version_dialog_commit");
        if (commit != null) commit.setOnClickListener(v -> {
            dialog.dismiss();
            download(context, data);
        });
        View cancel = find(context, "versionchecklib_version_dialog_cancel");
        if (cancel != null) cancel.setOnClickListener(v -> dialog.cancel());
    }

    private View find(Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    /**
     * CheckVersionLib downloads the apk itself, shows its progress and opens the installer when it
     * finishes. This stub only queues update.apk with the system DownloadManager, which posts a
     * notification, and it never installs anything.
     */
    private void download(Context context, UIData data) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || data.getDownloadUrl() == null || data.getDownloadUrl().isEmpty()) return;
        DownloadManager.Request download = new DownloadManager.Request(Uri.parse(data.getDownloadUrl()))
                .setTitle(data.getTitle())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        manager.enqueue(download);
    }

    /** Stops this mission: no callback after this, and its dialog closes. */
    public void cancel() {
        cancelled = true;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
