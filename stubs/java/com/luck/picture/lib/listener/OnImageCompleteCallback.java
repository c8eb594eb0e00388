/* Stand-in for PictureSelector 2.x (com.luck.picture.lib): loading shown / hidden while an image loads. */
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
