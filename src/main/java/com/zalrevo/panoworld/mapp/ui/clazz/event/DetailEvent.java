/*
 * Event carrying a type code plus either a position, a like flag or a reply, depending on which
 * constructor built it; fields that constructor does not set keep their defaults of 0, false or
 * null.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.event;

import com.zalrevo.panoworld.mapp.models.api.moment.MomentReply;

public class DetailEvent {
    int position;
    int type;
    MomentReply reply;
    boolean isLike;

    /**
     * Only type and position are set here, so isLike reads false and getReply returns null.
     */
    public DetailEvent(int type,int position){
        this.type = type;
        this.position = position;
    }

    public DetailEvent(int type, boolean isLike) {
        this.type = type;
        this.isLike = isLike;
    }

    public DetailEvent(int type,MomentReply reply){
        this.type = type;
        this.reply = reply;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLike() {
        return isLike;
    }

    public MomentReply getReply() {
        return reply;
    }
}
