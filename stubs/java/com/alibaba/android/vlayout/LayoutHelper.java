/* Stand-in for vlayout (com.alibaba.android.vlayout): how a section is laid out. */
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
