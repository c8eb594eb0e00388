/*
 * Screen for publishing a share-type moment to a class with text and images. It binds a
 * CreateViewModel whose text field holds the typed text, shows the current user's avatar and
 * English name, and takes the class id and title from the intent. The title bar's publish action,
 * guarded by an 800 ms tap check, runs commit, which builds a MomentPost and passes it to the view
 * model's onPublish. onDestroy hides the soft keyboard and calls release on the view model.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.teacher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.SApp;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateShareBinding;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentPost;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentType;
import com.zalrevo.panoworld.mapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.mapp.models.app.User;
import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.util.GlideUtil;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.viewmodel.clazz.CreateViewModel;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;

public class CreateShareActivity extends AppCompatActivity {

    private ActivityCreateShareBinding binding;
    private String classId;
    private CreateViewModel viewModel;

    /**
     * Time of the last publish tap; taps less than 800 ms after the previous one are refused and
     * still move this value forward.
     */
    private long beforeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_share);
        // create returns a new instance on every onCreate, and release in onDestroy is paired with
        // it.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(CreateViewModel.class);
        binding.setViewModel(viewModel);
        binding.titleBar.setLeftClickListener(view -> finish());
        binding.titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - beforeTime < 800) {
                    beforeTime = currentTime;
                    ToastUtil.INSTANCE.normal(getString(R.string.handle_fast));
                    return;
                }
                beforeTime = currentTime;
                commit();
            }
        });

        classId = getIntent().getStringExtra("classId");
        String className = getIntent().getStringExtra("className");
        binding.titleBar.setTitle(className);

        GlideUtil.loadHeadImage(CreateShareActivity.this,
                new AccountPreference().getUserId(CreateShareActivity.this), binding.headImage);
        User user = ((SApp) getApplication()).getStudentInfo();
        binding.name.setText(user.getEnName());

        // The picker is limited to the image mode, so only image URLs are read in commit.
        binding.selectImageVideoVoice.setType(ShowType.IMAGE.getValue());
    }


    /**
     * Refuses a post with neither images nor text; otherwise it sends the text and image list with
     * an empty video URL, a duration of 0 and no question list.
     */
    private void commit() {
        List<String> imageUrls = binding.selectImageVideoVoice.getImageUrls();
        if (imageUrls.size() == 0 && TextUtils.isEmpty(viewModel.text.get())) {
            ToastUtil.INSTANCE.normal("请填写动态详情");
            return;
        }
        MomentPost momentPost = new MomentPost(classId, MomentType.SHARE.getValue(),
                viewModel.text.get(), imageUrls, "", 0, null);
        viewModel.onPublish(CreateShareActivity.this, momentPost);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(CreateShareActivity.this);
        viewModel.release();
    }
}
