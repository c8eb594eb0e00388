/*
 * Concrete binding for the textbook detail layout. It turns the basicFinish variable into an image
 * on the complete finish button and sets a fixed image on the basic finish button. Setters store a
 * value and set a bit in mDirtyFlags under the object lock. executeBindings takes and clears all
 * bits at once, then updates only the views whose inputs are marked. Bit 0x1 stands for
 * basicFinish and bit 0x4 for a full refresh. The basic image is therefore set only on a full
 * refresh, while the complete image is recomputed when either bit is set.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public class ActivityCheckPointFollowTextBookDetailBindingImpl extends ActivityCheckPointFollowTextBookDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 14. Slots 1 and 2 are left for the two button images, which have no
        // id and are found through their binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.download_view, 7);
        sViewsWithIds.put(R.id.down, 8);
        sViewsWithIds.put(R.id.progress_image, 9);
        sViewsWithIds.put(R.id.progressView_circle, 10);
        sViewsWithIds.put(R.id.download_finish_view, 11);
        sViewsWithIds.put(R.id.basic_btn_finish, 12);
        sViewsWithIds.put(R.id.complete_btn_finish, 13);
        sViewsWithIds.put(R.id.complete_finish_icon, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCheckPointFollowTextBookDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, two tagged images and twelve views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPointFollowTextBookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.zalrevo.panoworld.mapp.views.CircleProgressView) bindings[10]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[3]
            );
        // Clears the binding tags on both images so they are not read again as binding markers.
        this.basicBtnFinishImg.setTag(null);
        this.completeBtnFinishImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, which lets bind find it again later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. On the next pass it makes executeBindings set both
                // button images.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than basicFinish and completeFinish are not variables of this layout, so false is
        // returned for them.
        if (com.zalrevo.panoworld.mapp.BR.basicFinish == variableId) {
            // A value that is not a Boolean fails the cast with ClassCastException; null passes
            // through.
            setBasicFinish((Boolean) variable);
        }
        else if (com.zalrevo.panoworld.mapp.BR.completeFinish == variableId) {
            setCompleteFinish((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasicFinish(@Nullable Boolean BasicFinish) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // value.
        this.mBasicFinish = BasicFinish;
        synchronized(this) {
            // 0x1 marks basicFinish as changed. It is ORed in so that bits already pending are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of basicFinish, then asks for a rebind. The view changes on
        // the next executeBindings, not inside this call.
        notifyPropertyChanged(com.zalrevo.panoworld.mapp.BR.basicFinish);
        super.requestRebind();
    }
    @Override
    public void setCompleteFinish(@Nullable Boolean CompleteFinish) {
        this.mCompleteFinish = CompleteFinish;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a setter running during this pass
        // sets fresh bits for the next pass, and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean basicFinish = mBasicFinish;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableCompleteBtnFinishImgContextCheckPointFollowCompleteFinishButtonCompleteBtnFinishImgContextCheckPointFollowCompleteButtonAndroidGraphicsDrawableDrawable = null;
        boolean basicFinishUnboxed = false;

        // 0x5 combines basicFinish (0x1) and full refresh (0x4). Inside this block, safeUnbox
        // turns a null basicFinish into false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read basicFinish
                basicFinishUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(basicFinish);
            if((dirtyFlags & 0x5L) != 0) {
                if(basicFinishUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The drawable is chosen by basicFinish, not completeFinish. If it is true, the
                // complete finish drawable is used; if false or null, the plain complete drawable
                // is used. Either way it is loaded through the image view's context.
                androidxAppcompatResourcesGetDrawableCompleteBtnFinishImgContextCheckPointFollowCompleteFinishButtonCompleteBtnFinishImgContextCheckPointFollowCompleteButtonAndroidGraphicsDrawableDrawable = ((basicFinishUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(completeBtnFinishImg.getContext(), R.drawable.check_point_follow_complete_finish_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(completeBtnFinishImg.getContext(), R.drawable.check_point_follow_complete_button)));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The basic image never varies, so it is set only on a full refresh. A pass after
            // setBasicFinish alone has flags 0x1, and 0x1 & 0x4 is 0, so this image is left as it
            // was.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.basicBtnFinishImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(basicBtnFinishImg.getContext(), R.drawable.check_point_follow_basic_finish_button));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same 0x5 mask as the computation above, so the drawable applied here is
            // always the one just picked, never the initial null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.completeBtnFinishImg, androidxAppcompatResourcesGetDrawableCompleteBtnFinishImgContextCheckPointFollowCompleteFinishButtonCompleteBtnFinishImgContextCheckPointFollowCompleteButtonAndroidGraphicsDrawableDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
