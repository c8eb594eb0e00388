package com.zalrevo.panoworld.mapp.viewmodel.clazz;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

/**
 * Records a voice clip. isRecord is true while no recording runs; the layout's record button
 * shows it and calls onRecord.
 */
public class RecordYyViewModel extends ViewModel {

    public ObservableBoolean isRecord = new ObservableBoolean(true);

    public void onRecord(View view) {
    }
}
