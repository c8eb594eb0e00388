/*
 * Loads images into ImageViews through Glide, with one static helper per kind of source: paths
 * joined to IMAGE_URL from Constants, paths joined to OSS_BASE_URL, full URLs, video frames,
 * avatars and files picked on the device. Most helpers first ask ActivityUtils whether the
 * context's activity is still alive, and return without loading if it is not. Most remote helpers
 * show the default avatar when a load fails, while the local helpers show a plain color
 * placeholder while loading. Each call builds its own request, so the class keeps no state between
 * calls.
 */
package com.zalrevo.panoworld.mapp.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrevo.panoworld.mapp.Constants;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo;

public class GlideUtil {

    /**
     * Loads url exactly as given, with no base prefix. Disk caching is off, so each load fetches
     * the image again unless Glide's memory cache holds it. A failure shows the background color
     * rather than an avatar.
     */
    public static void loadImageWithCompleteUrl(Context mContext, String url, ImageView view) {
        if (ActivityUtils.isActivityAlive(mContext)) {
            Glide
                    .with(mContext)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.color.uiBackground)
                    .into(view);
        }
    }

    /**
     * url is a path relative to IMAGE_URL and is joined with no separator added; for example,
     * "a/b.jpg" becomes IMAGE_URL followed directly by "a/b.jpg".
     */
    public static void loadImage(Context mContext, String url, ImageView view) {
        if (ActivityUtils.isActivityAlive(mContext)) {
            Glide
                    .with(mContext)
                    .load(Constants.INSTANCE.getIMAGE_URL() + url)
                    .error(R.mipmap.avatar_default)
                    .into(view);
        }
    }

    public static void loadOssImage(Context mContext, String url, ImageView view) {
        if (ActivityUtils.isActivityAlive(mContext)) {
            Glide
                    .with(mContext)
                    .load(Constants.INSTANCE.getOSS_BASE_URL() + url)
                    .error(R.mipmap.avatar_default)
                    .into(view);
        }
    }

    /**
     * Uses the same source as loadImage but crops the image to a circle. It loads without the
     * activity-alive check that the guarded helpers make.
     */
    public static void loadCircle(Context mContext, String url, ImageView view) {
        Glide
                .with(mContext)
                .load(Constants.INSTANCE.getIMAGE_URL() + url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.avatar_default)
                .into(view);
    }

    /**
     * Circle-cropped counterpart of loadOssImage; like loadCircle, it loads without the
     * activity-alive check.
     */
    public static void loadOssCircle(Context mContext, String url, ImageView view) {
        Glide
                .with(mContext)
                .load(Constants.INSTANCE.getOSS_BASE_URL() + url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.avatar_default)
                .into(view);
    }

    public static void loadVideoImage(Context mContext, String url, ImageView view, int w, int h) {
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }

        // The query asks the image server for a JPEG snapshot of the video at time 0, sized w by
        // h. With w 200 and h 100, the suffix is
        // ?x-oss-process=video/snapshot,t_0,f_jpg,w_200,h_100,ar_auto,m_fast.
        String imageUrl = Constants.INSTANCE.getIMAGE_URL() + url + "?x-oss-process=video/snapshot,t_0,f_jpg,w_" + w + ",h_" + h + ",ar_auto,m_fast";

        Glide
                .with(mContext)
                .load(imageUrl)
                .error(R.mipmap.avatar_default)
                .into(view);
    }

    public static void loadHeadImage(Context context, String headSrc, ImageView view) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        // UserRepo turns headSrc into the full avatar URL, and a fresh instance is created on
        // every call.
        UserRepo userRepo = new UserRepo();
        Glide
                .with(context)
                .load(userRepo.getAvatarUrl(headSrc))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.avatar_default)
                .into(view);
    }

    public static void loadLocalImage(Context context, LocalMedia localMedia, ImageView view) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        // Picks the last edited version of the image. A cut-only image loads its cut file, any
        // compressed image (cut or not) loads its compressed file, and an untouched image loads
        // its original path.
        String path;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            path = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = localMedia.getCompressPath();
        } else {
            // 原图
            path = localMedia.getPath();
        }

        // Only an untouched original can be a content path. When PictureMimeType reports one, it
        // is parsed into a Uri so that Glide loads it as a Uri; cut and compressed files load as
        // plain path strings.
        boolean isContent = PictureMimeType.isContent(path) && !localMedia.isCut() && !localMedia.isCompressed();
        Glide.with(context)
                .load(isContent ? Uri.parse(path) : path)
                .centerCrop()
                .placeholder(R.color.momentTextColorSecondary)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * Loads a plain local path with the same center crop, placeholder and full disk caching as the
     * LocalMedia overload.
     */
    public static void loadLocalImage(Context context, String path, ImageView view) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        Glide
                .with(context)
                .load(path)
                .centerCrop()
                .placeholder(R.color.momentTextColorSecondary)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }
}
