package com.zalrevo.panoworld.mapp.ui.practise.exercise.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/** SDK需实现的接口，方法与Activity生命周期对应 */
public interface SDKInterface {
    /**
     * SDK的初始化函数
     */
    void init(Context context);

    /**
     * 设置使用的GLSurfaceView
     */
    void setGLSurfaceView(final GLSurfaceView surfaceView);

    /**
     * @see Activity#onRestart()
     */
    void onRestart();
    /**
     * @see Activity#onStart()
     */
    void onStart();
    /**
     * @see Activity#onResume()
     */
    void onResume();
    /**
     * @see Activity#onPause()
     */
    void onPause();
    /**
     * @see Activity#onStop()
     */
    void onStop();
    /**
     * @see Activity#onDestroy()
     */
    void onDestroy();
    /**
     * @see Activity#onNewIntent(Intent)
     */
    void onNewIntent(Intent intent);
    /**
     * @see Activity#onActivityResult(int, int, Intent)
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
    /**
     * @see Activity#onBackPressed()
     */
    void onBackPressed();
    /**
     * @see Activity#onSaveInstanceState(Bundle)
     */
    void onSaveInstanceState(Bundle outState);
    /**
     * @see Activity#onRestoreInstanceState(Bundle)
     */
    void onRestoreInstanceState(Bundle savedInstanceState);
    /**
     * @see Activity#onConfigurationChanged(Configuration)
     */
    void onConfigurationChanged(Configuration newConfig);
}
