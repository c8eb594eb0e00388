/*
 * Builds its three child views in code, and a tap anywhere on the view toggles playback. playing
 * tracks what the button shows. A tap plays whatever url holds, so updateView must run first. Both
 * callbacks handed to AudioPlayer reset the button to play.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrevo.panoworld.mapp.Constants;
import com.zalrevo.panoworld.mapp.models.api.moment.FileType;
import com.zalrevo.panoworld.mapp.util.audio.AudioPlayer;

/**
 * A voice clip: a play button and its length, and a delete button once a delete listener is set.
 * A tap plays the clip through AudioPlayer, from the object store (NET_FILE, the default) or from
 * a file here (LOCAL_FILE); a second tap stops it. Delete hides the clip and tells the listener.
 */
public class VoiceView extends LinearLayout {
    private final ImageView play;
    private final TextView length;
    private final ImageView delete;
    private String url;
    /**
     * Compared with FileType values; it stays NET_FILE until setFileType changes it.
     */
    private int fileType = FileType.NET_FILE.getValue();
    private boolean playing;

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        length = new TextView(context);
        delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        delete.setVisibility(GONE);
        addView(play);
        addView(length);
        addView(delete);
        setOnClickListener(v -> {
            if (playing) {
                AudioPlayer.INSTANCE.stop();
                setPlaying(false);
                return;
            }
            setPlaying(true);
            // A local clip passes url as the second argument with null first. A remote clip is
            // prefixed with the base, e.g. "a.mp3" becomes IMAGE_URL followed by "a.mp3".
            boolean local = fileType == FileType.LOCAL_FILE.getValue();
            AudioPlayer.INSTANCE.play(local ? null : Constants.INSTANCE.getIMAGE_URL() + url, local ? url : null,
                    () -> { setPlaying(false); return kotlin.Unit.INSTANCE; }, () -> { setPlaying(false); return kotlin.Unit.INSTANCE; });
        });
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        play.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void updateView(String url, long lenSeconds) {
        this.url = url;
        // Seconds followed by two apostrophes, e.g. 12 shows as 12''.
        length.setText(lenSeconds + "''");
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setDeleteListener(DeleteListener listener) {
        // Setting a listener is what reveals the delete button; without one it stays hidden.
        delete.setVisibility(VISIBLE);
        delete.setOnClickListener(v -> {
            // Stops a playing clip first so it doesn't keep sounding after the view is hidden.
            if (playing) {
                AudioPlayer.INSTANCE.stop();
                setPlaying(false);
            }
            setVisibility(View.GONE);
            listener.onDelete();
        });
    }

    public interface DeleteListener {
        void onDelete();
    }
}
