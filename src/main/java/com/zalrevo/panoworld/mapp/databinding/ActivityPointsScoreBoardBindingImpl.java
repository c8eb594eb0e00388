/*
 * Connects the points scoreboard layout to its abstract binding. A static table maps twenty view
 * ids to slots 1 to 20, mapBindings fills a 21-slot array from the inflated tree, and the private
 * constructor casts each slot to the type the parent expects. The RelativeLayout root sits in slot
 * 0. With no variables or observable fields, the dirty flag only records whether the first binding
 * pass has run.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public class ActivityPointsScoreBoardBindingImpl extends ActivityPointsScoreBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry tells mapBindings which array index receives the view with that id. Indices
        // must be unique and smaller than the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.point_exchange_link, 3);
        sViewsWithIds.put(R.id.rules_link, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.two_layout, 6);
        sViewsWithIds.put(R.id.second_place_avatar, 7);
        sViewsWithIds.put(R.id.name2, 8);
        sViewsWithIds.put(R.id.score2, 9);
        sViewsWithIds.put(R.id.one_layout, 10);
        sViewsWithIds.put(R.id.champion_avatar, 11);
        sViewsWithIds.put(R.id.name1, 12);
        sViewsWithIds.put(R.id.score1, 13);
        sViewsWithIds.put(R.id.three_layout, 14);
        sViewsWithIds.put(R.id.third_price_avatar, 15);
        sViewsWithIds.put(R.id.name3, 16);
        sViewsWithIds.put(R.id.score3, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.no_clazz_view, 19);
        sViewsWithIds.put(R.id.title_bar1, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPointsScoreBoardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus the twenty id slots; it must stay above the largest index in
        // sViewsWithIds, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPointsScoreBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: backButton
        // comes from slot 2 and championAvatar from slot 11. Changing the id table therefore means
        // rechecking every cast here. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The cast requires the layout's root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one bit, and requestRebind asks the
                // base class to schedule executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without keeping the value, as no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no view depends on bound data. hasPendingBindings stays
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
