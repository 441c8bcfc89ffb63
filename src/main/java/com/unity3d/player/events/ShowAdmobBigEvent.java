/*
 * Event carrying a single isShow flag.
 */
package com.unity3d.player.events;

public class ShowAdmobBigEvent {
    public boolean isShow;

    public ShowAdmobBigEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
