/*
 * Stand-in for recorderlib (com.zlw.main.recorderlib): records the microphone with MediaRecorder
 * (AAC in an .m4a file) into the directory given, and on stop hands the finished file to the result
 * listener before returning.
 */
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;

public final class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private Application application;
    private String recordDir;
    private RecordResultListener resultListener;
    private MediaRecorder recorder;
    private File file;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * showLog is ignored in this stub, unlike recorderlib, where the flag switches the library's
     * debug logging on or off.
     */
    public void init(Application application, boolean showLog) {
        this.application = application;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public synchronized void start() {
        if (recorder != null) return;
        File dir = new File(recordDir != null ? recordDir : application.getCacheDir().getPath());
        dir.mkdirs();
        file = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        recorder = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(application) : new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.w("RecordManager", "cannot record", e);
            recorder.release();
            recorder = null;
        }
    }

    public synchronized void stop() {
        if (recorder == null) return;
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
            file.delete();
        }
        recorder.release();
        recorder = null;
        if (recorded && resultListener != null) resultListener.onResult(file);
    }
}
