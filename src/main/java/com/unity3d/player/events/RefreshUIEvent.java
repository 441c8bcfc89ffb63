/*
 * Event with an int type; UnityPlayerH5Activity reacts to it whatever the type holds.
 */
package com.unity3d.player.events;

public class RefreshUIEvent {
    public int type;

    public RefreshUIEvent(int type) {
        this.type = type;
    }
}
