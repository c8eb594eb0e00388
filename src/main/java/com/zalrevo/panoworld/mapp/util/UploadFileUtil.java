/*
 * Uploads a local file in two requests chained through LiveData. UploadFileRepo first returns a
 * target path for the file name, and then the file at filePath is sent to that path. A nonzero
 * code from either step ends in onError, while success reports the prefixed file name, not the
 * returned path.
 */
package com.zalrevo.panoworld.mapp.util;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zalrevo.panoworld.mapp.repositories.nv.UploadFileRepo;

public class UploadFileUtil {
    public static final String IMAGE = "image_";
    public static final String AUDIO = "audio_";
    public static final String VIDEO = "video_";

    public interface CallBack {
        void onCall(String path);

        void onError();
    }

    public static void uploadFile(Context context, String fileType, String filePath, CallBack callBack) {
        // The stored name is the type prefix plus the file's name; if FileUtil.getFileName returns
        // a.jpg, IMAGE gives image_a.jpg. context must be a LifecycleOwner: both observers are
        // bound to its lifecycle, and the cast fails for any other Context.
        String fileName = fileType + FileUtil.getFileName(filePath);

        UploadFileRepo uploadFileRepo = new UploadFileRepo();
        uploadFileRepo.getUploadFileToken(fileName).observe((LifecycleOwner) context, response -> {
            if (response.getCode() != 0) {
                if (callBack != null) {
                    callBack.onError();
                }
                return;
            }

            String path = response.getData();
            uploadFileRepo.upload(path, filePath).observe((LifecycleOwner) context, uploadResponse -> {
                if (uploadResponse.getCode() != 0) {
                    if (callBack != null) {
                        callBack.onError();
                    }
                    return;
                }

                if (callBack != null) {
                    callBack.onCall(fileName);
                }
            });
        });
    }
}
