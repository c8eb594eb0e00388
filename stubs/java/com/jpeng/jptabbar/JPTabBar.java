/*
 * Stand-in for JPTabBar (com.jpeng.jptabbar): a bottom row of tabs (icon over title) bound to a
 * ViewPager. A tap selects the page (smooth-scrolled with page animation on) unless the listener
 * interrupts it; a page change selects its tab and tells the listener. With gradient on, icons and
 * title colours blend between the two tabs while a page is dragged.
 */
package com.jpeng.jptabbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class JPTabBar extends LinearLayout {
    private static final int NORMAL_COLOR = 0xFF999999;
    private final int selectedColor;
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private int[] titles = new int[0], normalIcons = new int[0], selectedIcons = new int[0];
    private boolean gradient, pageAnimate;
    private ViewPager pager;
    private OnTabSelectListener listener;
    private ImageView[] normalViews = new ImageView[0], selectedViews = new ImageView[0];
    private TextView[] titleViews = new TextView[0];

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedValue value = new TypedValue();
        selectedColor = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                ? value.data : Color.rgb(0x2B, 0x8C, 0xEE);
    }

    public JPTabBar setGradientEnable(boolean enable) {
        gradient = enable;
        return this;
    }

    public JPTabBar setPageAnimateEnable(boolean enable) {
        pageAnimate = enable;
        return this;
    }

    /**
     * Titles are taken only as string resource IDs here; JPTabBar also has a setTitles that takes
     * String titles.
     */
    public JPTabBar setTitles(int... titleResIds) {
        titles = titleResIds;
        return this;
    }

    /** An empty call keeps the icons already given. */
    public JPTabBar setNormalIcons(int... iconResIds) {
        if (iconResIds.length > 0) normalIcons = iconResIds;
        return this;
    }

    public JPTabBar setSelectedIcons(int... iconResIds) {
        if (iconResIds.length > 0) selectedIcons = iconResIds;
        return this;
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setContainer(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (gradient && offset > 0 && position + 1 < titleViews.length) {
                    shade(position, 1 - offset);
                    shade(position + 1, offset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /** Builds the tabs from the titles and icons given. */
    public void generate() {
        removeAllViews();
        int n = titles.length;
        normalViews = new ImageView[n];
        selectedViews = new ImageView[n];
        titleViews = new TextView[n];
        int icon = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        for (int i = 0; i < n; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            FrameLayout icons = new FrameLayout(getContext());
            normalViews[i] = new ImageView(getContext());
            if (i < normalIcons.length) normalViews[i].setImageResource(normalIcons[i]);
            icons.addView(normalViews[i], icon, icon);
            selectedViews[i] = new ImageView(getContext());
            if (i < selectedIcons.length) selectedViews[i].setImageResource(selectedIcons[i]);
            icons.addView(selectedViews[i], icon, icon);
            tab.addView(icons);
            titleViews[i] = new TextView(getContext());
            titleViews[i].setText(titles[i]);
            titleViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(titleViews[i]);
            tab.setOnClickListener(v -> {
                if (listener != null && listener.onInterruptSelect(index)) return;
                if (pager != null) pager.setCurrentItem(index, pageAnimate);
                else select(index);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        int current = pager != null ? pager.getCurrentItem() : 0;
        for (int i = 0; i < n; i++) shade(i, i == current ? 1 : 0);
    }

    private void select(int index) {
        for (int i = 0; i < titleViews.length; i++) shade(i, i == index ? 1 : 0);
        if (listener != null) listener.onTabSelect(index);
    }

    /** 1 = fully selected look, 0 = normal look. */
    private void shade(int i, float amount) {
        normalViews[i].setAlpha(1 - amount);
        selectedViews[i].setAlpha(amount);
        titleViews[i].setTextColor((Integer) argb.evaluate(amount, NORMAL_COLOR, selectedColor));
    }
}
