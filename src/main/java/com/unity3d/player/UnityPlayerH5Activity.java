/*
 * Shows the game's page: onCreate loads the description URL into the WebView, sends Start clicks
 * to DoStartGame, registers with the default EventBus and then posts a RequestAwsEvent that
 * carries the application as its CrossListener. When a RefreshUIEvent arrives on the main thread,
 * the game file at GetGameFilePath is opened if it exists, in the GetGameEmuClass activity or,
 * when that is null, through a generic view intent. Subclasses supply every path, URL and class
 * used here.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.unity3d.player.cross.CrossListener;
import com.unity3d.player.events.RefreshUIEvent;
import com.unity3d.player.events.RequestAwsEvent;
import com.unity3d.player.utils.SPUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The game's page: its description in a WebView and a Start button that starts the game.
 */
public abstract class UnityPlayerH5Activity extends Activity implements View.OnClickListener {
    /**
     * Preferences under the name unity_h5; created in onCreate, so null before it.
     */
    protected SPUtils mSputils;

    public abstract String GetGameFileName();
    public abstract String GetGameFilePath();
    public abstract String GetGameDescriptionUrl();
    public abstract String GetGameGuideIconUrl();
    public abstract String GetFacebookPageUrl();
    public abstract Class<?> GetGameEmuClass();
    public abstract void DoStartGame();
    public abstract boolean IsDebug();
    public abstract boolean IsShowAdmobFirst();
    public abstract String GetGuideConfigFolder();
    public abstract String GetGuideAssetsConfigFolder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSputils = new SPUtils(this, "unity_h5");
        setContentView(unity.template.R.layout.unity_player_h5);
        ((WebView) findViewById(unity.template.R.id.game_description)).loadUrl(GetGameDescriptionUrl());
        findViewById(unity.template.R.id.start_game).setOnClickListener(this);
        // Registering before the post lets events sent back while the request is handled reach
        // this activity.
        EventBus.getDefault().register(this);
        // The cast needs the application to implement CrossListener, or it throws
        // ClassCastException.
        EventBus.getDefault().post(new RequestAwsEvent(this, (CrossListener) getApplication()));
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the bus from holding on to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == unity.template.R.id.start_game) {
            DoStartGame();
        }
    }

    /**
     * Posted once the game file is copied: starts the game with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUIEvent event) {
        File game = new File(GetGameFilePath());
        // With no file yet there is nothing to open, so the event is ignored.
        if (!game.exists()) {
            return;
        }
        Class<?> emu = GetGameEmuClass();
        // A null emulator class falls back to ACTION_VIEW, leaving the choice of app to the
        // system.
        Intent intent = emu != null ? new Intent(this, emu) : new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.fromFile(game));
        startActivity(intent);
    }
}
