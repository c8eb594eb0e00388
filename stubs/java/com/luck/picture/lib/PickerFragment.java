/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): a headless fragment that opens the
 * system's content picker (ACTION_GET_CONTENT) and turns the picked URIs into LocalMedia with a real
 * file path (content is copied into the cache folder), then answers the listener on the main thread.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickerFragment extends Fragment {
    private static final int REQUEST_PICK = 0x5e1;
    PictureSelectionModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (model == null) {
            done();
            return;
        }
        boolean video = model.chooseMode == PictureMimeType.ofVideo();
        // The system content picker is shown here in place of PictureSelector's own album screen,
        // so there is no preview, cropping or compression, and EXTRA_ALLOW_MULTIPLE is only a hint
        // to that picker, which is why the result is capped at maxSelectNum later.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(video ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, model.maxSelectNum - model.selected.size() > 1);
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != REQUEST_PICK || model == null) return;
        final PictureSelectionModel m = model;
        final List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        final Context context = requireContext().getApplicationContext();
        done();
        if (uris.isEmpty()) {
            m.listener.onCancel();
            return;
        }
        new Thread(() -> {
            final List<LocalMedia> result = new ArrayList<>(m.selected);
            for (Uri uri : uris) {
                if (result.size() >= m.maxSelectNum) break;
                LocalMedia media = toMedia(context, uri, m.chooseMode == PictureMimeType.ofVideo() ? "video/mp4" : "image/jpeg");
                if (media == null) continue;
                if (m.videoMaxSecond > 0 && media.getDuration() > m.videoMaxSecond * 1000L) continue;
                result.add(media);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result.size() > m.selected.size()) m.listener.onResult(result);
                else m.listener.onCancel();
            });
        }, "picture-selector").start();
    }

    private void done() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /** The media at the URI as a file on this device, or null if it can't be read. */
    private static LocalMedia toMedia(Context context, Uri uri, String fallbackType) {
        ContentResolver resolver = context.getContentResolver();
        String name = uri.getLastPathSegment(), type = resolver.getType(uri);
        File file;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
            } catch (RuntimeException ignored) {
            }
            File dir = new File(context.getCacheDir(), "picture_selector");
            dir.mkdirs();
            file = new File(dir, System.currentTimeMillis() + "_" + String.valueOf(name).replaceAll("[^\\w.-]", "_"));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) return null;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (Exception e) {
                return null;
            }
        }
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        }
        // Only the path, real path, MIME type and, for videos, the duration are filled in here;
        // PictureSelector also fills the width, height and size of the media it returns.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType(type != null ? type : fallbackType);
        if (media.getMimeType().startsWith("video/")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (ms != null) media.setDuration(Long.parseLong(ms));
            } catch (RuntimeException ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return media;
    }
}
