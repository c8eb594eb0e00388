/*
 * Connects an inflated course-detail tree to its binding. The public constructor has the data
 * binding library walk the tree and fill a twenty-slot array, with the root in slot 0 and each of
 * the nineteen views with ids at the index given below; the private constructor casts each slot to
 * its widget type and passes them to the parent in the parent's parameter order. A single long of
 * dirty flags records whether a pass is pending, and with no variables or observed fields
 * executeBindings only clears it.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must match exactly one cast below, so avatar at 5 is read as bindings[5] for
        // the first parameter.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.main_view, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.chapter_info, 6);
        sViewsWithIds.put(R.id.lesson, 7);
        sViewsWithIds.put(R.id.clazz_name, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.teacher_name, 10);
        sViewsWithIds.put(R.id.teaching_goal, 11);
        sViewsWithIds.put(R.id.knowledge_info, 12);
        sViewsWithIds.put(R.id.buttons_view, 13);
        sViewsWithIds.put(R.id.prep_btn_view, 14);
        sViewsWithIds.put(R.id.prep_btn, 15);
        sViewsWithIds.put(R.id.prep_btn_status, 16);
        sViewsWithIds.put(R.id.homework_btn_view, 17);
        sViewsWithIds.put(R.id.homework_btn, 18);
        sViewsWithIds.put(R.id.homework_btn_status, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourseDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus nineteen ids, the highest index 19 plus one; a new id would need
        // this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            );
        // The root is cast to RelativeLayout, so a different root type in the layout would make
        // this cast throw at construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a pass, replacing the all-ones value the field
        // started with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is accepted and ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
