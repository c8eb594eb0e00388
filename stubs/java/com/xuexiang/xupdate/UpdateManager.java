/*
 * Stand-in for the XUpdate library (com.xuexiang.xupdate): fetches the update JSON (Code, Msg,
 * UpdateStatus, VersionCode, VersionName, ModifyContent, DownloadUrl, ApkSize, ApkMd5) off the main
 * thread and, when it names a newer version than the installed one, prompts with its version and
 * change text; "升级" hands the DownloadUrl to the system. The scheme, host and port of the URL are
 * taken from the system property mapp.update.base, else mapp.server (default http://127.0.0.1:8089/).
 */
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UpdateManager {
    private UpdateManager() {
    }

    public static class Builder {
        private final Context context;
        private String url;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public void update() {
            final String target = localUrl(url);
            new Thread(() -> {
                try {
                    final JSONObject json = new JSONObject(fetch(target));
                    new Handler(Looper.getMainLooper()).post(() -> prompt(json));
                } catch (Exception e) {
                    Log.w("XUpdate", "update check failed: " + target, e);
                }
            }, "xupdate-check").start();
        }

        private void prompt(JSONObject json) {
            long installed;
            try {
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                installed = 0;
            }
            int status = json.optInt("UpdateStatus");
            if (json.optInt("Code") != 0 || status == 0 || json.optLong("VersionCode") <= installed) return;
            if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            final String download = json.optString("DownloadUrl");
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + json.optString("VersionName"))
                    .setMessage(json.optString("ModifyContent"))
                    .setCancelable(status != 2)
                    .setPositiveButton("升级", (d, w) -> context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(download)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
            if (status != 2) dialog.setNegativeButton("取消", null);
            dialog.show();
        }
    }

    /** The given URL with the scheme, host and port of the configured base. */
    static String localUrl(String url) {
        Uri base = Uri.parse(System.getProperty("mapp.update.base",
                System.getProperty("mapp.server", "http://127.0.0.1:8089/")));
        return Uri.parse(url).buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build().toString();
    }

    static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            c.disconnect();
        }
    }
}
