/* Stand-in for vlayout (com.alibaba.android.vlayout): a section of one row. */
package com.alibaba.android.vlayout.layout;

public class SingleLayoutHelper extends LinearLayoutHelper {
}
