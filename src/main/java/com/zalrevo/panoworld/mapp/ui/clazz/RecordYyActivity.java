/*
 * Hosts a voice-recording screen whose layout binds directly to RecordYyViewModel, and the view
 * model is handed this activity as its context. The title bar's back button and the hardware back
 * key both go through tipDialog, which decides whether the screen may close and whether to offer
 * saving the recording.
 */
package com.zalrevo.panoworld.mapp.ui.clazz;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.databinding.ActivityRecordYyBinding;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.viewmodel.clazz.RecordYyViewModel;
import com.zalrevo.panoworld.mapp.views.MyDialog;
import com.xuexiang.xui.utils.StatusBarUtils;

public class RecordYyActivity extends AppCompatActivity {

    private ActivityRecordYyBinding binding;
    private RecordYyViewModel viewModel;
    private MyDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_yy);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(RecordYyViewModel.class);
        viewModel.setContext(this);
        binding.setViewModel(viewModel);
        binding.titleBar.setLeftClickListener(view -> tipDialog());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down is consumed here, so the default back handling never closes the screen
        // without tipDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            tipDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * There are three outcomes. While isRecord is false it only shows a toast and stays. With no
     * file path it finishes. Otherwise it shows a yes/no dialog, built once and reused, whose
     * confirm button calls onSave and whose cancel button finishes without saving.
     */
    private void tipDialog() {
        if (!viewModel.isRecord.get()) {
            ToastUtil.INSTANCE.normal("录制中不能返回");
            return;
        }
        if (TextUtils.isEmpty(viewModel.getFile())) {
            finish();
            return;
        }
        if (dialog == null) {
            dialog = new MyDialog(this, "否", "是");
            dialog.setContent("是否保存录音文件？");
            dialog.setDialogSure(dialog -> {
                this.dialog.dismiss();
                viewModel.onSave();
            });
            dialog.setDialogCancel(dialog -> {
                dialog.dismiss();
                finish();
            });
        }
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is released when the activity is destroyed, whichever way the screen was
        // closed.
        viewModel.release();
    }
}
