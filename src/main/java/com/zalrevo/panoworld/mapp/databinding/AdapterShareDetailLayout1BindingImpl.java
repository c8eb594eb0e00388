/*
 * Shows one Moment in a LinearLayout row: three TextViews show its showName, text and time, and an
 * ImageView switches between two drawables according to a Boolean like state. setData and
 * setIsLike store their value, set a dirty bit, notify observers and request a rebind.
 * executeBindings later copies and clears the bits under the lock and uses them to decide which
 * views to rewrite. Bit 0x1 belongs to data, 0x2 to isLike, and 0x4 is set only by invalidateAll,
 * so that all views refresh.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.BR;

public class AdapterShareDetailLayout1BindingImpl extends AdapterShareDetailLayout1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without bound expressions are listed by id; like and the three TextViews
        // carry layout tags instead and fill slots 1 to 4.
        sViewsWithIds.put(R.id.head_image, 5);
        sViewsWithIds.put(R.id.images, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 have no ids and are reached only through these fields; they
     * receive showName, text and time.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterShareDetailLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root (slot 0), the four tagged views (slots 1 to 4) and the three
        // id'd views (slots 5 to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterShareDetailLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the like icon; the slots are ordered to match the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Each tagged view has its layout tag cleared once it is captured, so the root tag set
        // next is the only binding marker left.
        this.like.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks work pending for both groups of views, since it lies inside both
                // masks, 0x5 and 0x6, that executeBindings tests.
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
        // Any id other than these two returns false, so the caller can tell that this layout has
        // no such variable.
        if (BR.data == variableId) {
            setData((com.zalrevo.panoworld.mapp.models.api.moment.Moment) variable);
        }
        else if (BR.isLike == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else {
            // An unknown id changes neither value nor flags.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalrevo.panoworld.mapp.models.api.moment.Moment Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing the bit keeps any isLike or full-refresh bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind runs, so a listener that reads getData sees the new
        // value at once.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            // Uses its own bit, so changing only the like state leaves the three TextViews
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLike);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrevo.panoworld.mapp.models.api.moment.Moment data = mData;
        java.lang.Boolean isLike = mIsLike;
        java.lang.String dataShowName = null;
        java.lang.String dataText = null;
        java.lang.String dataTime = null;
        android.graphics.drawable.Drawable isLikeDrawable = null;
        boolean isLikeUnboxed = false;
        // 0x5 covers data (0x1) and a full refresh (0x4). For example, after only setData the
        // flags are 0x1, so this block runs while the 0x6 block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null Moment leaves all three strings null, so the TextViews below are set to null.
            if (data != null) {
                // read data.showName
                dataShowName = data.getShowName();
            }
            if (data != null) {
                // read data.text
                dataText = data.getText();
            }
            if (data != null) {
                // read data.time
                dataTime = data.getTime();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read isLike
            isLikeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
            // safeUnbox turns a null Boolean into false, so a null isLike shows the dianzan
            // drawable and only true selects dianzan1; the drawable is loaded with the like view's
            // context.
            isLikeDrawable = ((isLikeUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), R.drawable.dianzan1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), R.drawable.dianzan)));
        }
        // 0x6 covers isLike (0x2) and a full refresh (0x4). For example, setIsLike(true) alone
        // gives flags of 0x2, which updates only the icon.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, isLikeDrawable);
        }
        // Uses the same mask as the reads above, so the strings are set only when they have just
        // been recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isLike
        flag 2 (0x4L): null
    flag mapping end*/
}
