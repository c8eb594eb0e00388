package com.zalrevo.panoworld.mapp.ui.clazz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.SimpleFragmentAdapter;

/**
 * Pages through the images of extra "data": files here when "local" is set, else from the object
 * store. A tap closes it.
 */
public class ShowImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_show_image);
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getIntent().getStringArrayListExtra("data"), this, this::finish);
        adapter.setLocal(getIntent().getBooleanExtra("local", false));
        ((ViewPager) findViewById(R.id.view_pager)).setAdapter(adapter);
    }
}
