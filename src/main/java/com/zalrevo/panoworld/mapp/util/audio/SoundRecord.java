/*
 * Records a voice clip through the shared RecordManager and counts its length in whole seconds on
 * a single-thread scheduler. start begins recording and a tick that reports the count to a
 * TimeListener. stop is called either by the caller or by the tick when the count reaches 60; it
 * ends both, keeps the file, or deletes it when the clip is under 3 seconds. The recorder's result
 * listener stores the output path, which getOutputFile returns, and release detaches that listener
 * and shuts the scheduler down.
 */
package com.zalrevo.panoworld.mapp.util.audio;

import android.content.Context;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.ui.clazz.RecordYyActivity;
import com.zalrevo.panoworld.mapp.util.FileUtil;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zlw.main.recorderlib.RecordManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SoundRecord {

    private final int MIN_TIME_DURATION = 3;
    private final int MAX_TIME_DURATION = 60;
    private Context context;
    private RecordManager recordManager;
    private ScheduledExecutorService executorService;
    private ScheduledFuture<?> future;
    private int duration;
    private String outputFile = "";

    public SoundRecord(Context context) {
        this.context = context;

        this.recordManager = RecordManager.getInstance();
        recordManager.changeRecordDir(FileUtil.createVoiceFile());
        // The cast means context must be a RecordYyActivity; any other Context throws
        // ClassCastException.
        recordManager.init(((RecordYyActivity)context).getApplication(), false);
        recordManager.setRecordResultListener(result -> outputFile = result.getAbsolutePath());

        executorService = Executors.newSingleThreadScheduledExecutor();
    }

    public String getOutputFile() {
        // A clip shorter than MIN_TIME_DURATION is dropped here as well, so the caller gets an
        // empty path for it.
        if (duration < MIN_TIME_DURATION) {
            deleteFile();
        }

        return outputFile;
    }

    public int getDuration() {
        return duration;
    }

    public void start(final TimeListener listener) {
        startRecording(outputFile, listener);
    }

    public void stop() {
        RecordManager.getInstance().stop();
        // cancel(true) ends the tick task. duration keeps its value until deleteFile or the next
        // start resets it.
        future.cancel(true);

        if (duration < MIN_TIME_DURATION) {
            ToastUtil.INSTANCE.normal(context.getString(R.string.txt_record_voice_short));
            deleteFile();
        } else if (duration >= MAX_TIME_DURATION) {
            ToastUtil.INSTANCE.normal(context.getString(R.string.txt_record_voice_long));
        } else {
            ToastUtil.INSTANCE.normal(context.getString(R.string.txt_record_voice_complete));
        }
    }

    public void release(){
        try {
            // After release, executorService is null, so start cannot be called on this instance
            // again.
            outputFile = null;
            recordManager.setRecordResultListener(null);
            if (executorService != null && !executorService.isShutdown()) {
                executorService.shutdown();
            }
            executorService = null;
        } catch (Exception e) {
            // ignore
        }
    }

    private void startRecording(final String fileName, final TimeListener listener) {
        RecordManager.getInstance().start();
        duration = 0;

        // The first tick runs at once, so duration is 1 right after start and about n+1 after n
        // seconds; it counts ticks, not measured time.
        future = executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
            duration++;
        // Reaching MAX_TIME_DURATION stops the recording from the scheduler thread itself, and the
        // listener still receives this last count.
        if (duration >= MAX_TIME_DURATION) {
            stop();
        }

        listener.onTime(duration);
        }
        }, 0, 1, TimeUnit.SECONDS);
    }

    public void deleteFile() {
        FileUtil.DeleteFile(outputFile);
        // Clearing outputFile and duration makes a later getOutputFile return an empty string
        // until a new recording sets the path again.
        outputFile = "";
        duration = 0;
    }

    public interface TimeListener {
        void onTime(int duration);
    }
}
