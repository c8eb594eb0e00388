/*
 * Stand-in for the Walle channel reader (com.meituan.android.walle). The channel that a build would
 * write into the installed package is read here from the system property mapp.channel.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The package's channel, or null when none is set. */
    public static ChannelInfo getChannelInfo(Context context) {
        String channel = System.getProperty("mapp.channel");
        return channel == null ? null : new ChannelInfo(channel);
    }
}
