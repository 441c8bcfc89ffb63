/*
 * Event carrying a context and the CrossListener that gets the config result;
 * UnityPlayerH5Activity posts it with itself and its application.
 */
package com.unity3d.player.events;

import android.content.Context;

import com.unity3d.player.cross.CrossListener;

public class RequestAwsEvent {
    public Context mContext;
    public CrossListener mListener;

    public RequestAwsEvent(Context mContext, CrossListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }
}
