/*
 * Event carrying a file name and an isStart flag, both in public mutable fields.
 */
package com.unity3d.player.events;

public class CopyFileEvent {
    public String filename;
    public boolean isStart;

    public CopyFileEvent(String filename, boolean isStart) {
        this.filename = filename;
        this.isStart = isStart;
    }
}
