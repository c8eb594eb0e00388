package com.zalrevo.panoworld.mapp.viewmodel.clazz;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.mapp.ui.clazz.event.SoundInfoEvent;
import com.zalrevo.panoworld.mapp.util.audio.SoundRecord;

import org.greenrobot.eventbus.EventBus;

/**
 * Records a voice clip through SoundRecord. isRecord is true while no recording runs; the layout's
 * button shows it and calls onRecord, which starts a new recording or stops the running one.
 */
public class RecordYyViewModel extends ViewModel {

    public ObservableBoolean isRecord = new ObservableBoolean(true);
    private Activity activity;
    private SoundRecord soundRecord;

    public void setContext(Activity activity) {
        this.activity = activity;
        soundRecord = new SoundRecord(activity);
    }

    public void onRecord(View view) {
        if (isRecord.get()) {
            // A new recording replaces the last one.
            soundRecord.deleteFile();
            isRecord.set(false);
            soundRecord.start(duration -> { });
        } else {
            soundRecord.stop();
            isRecord.set(true);
        }
    }

    public String getFile() {
        return soundRecord.getOutputFile();
    }

    public void onSave() {
        EventBus.getDefault().post(new SoundInfoEvent(soundRecord.getOutputFile(), soundRecord.getDuration()));
        activity.finish();
    }

    public void release() {
        soundRecord.release();
    }
}
