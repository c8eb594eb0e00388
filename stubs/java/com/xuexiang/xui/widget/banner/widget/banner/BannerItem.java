/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * One banner page: its image URL and title.
 */
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {
    public String imgUrl;
    public String title;
}
