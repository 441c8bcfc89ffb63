/*
 * Sets up a game activity on top of UnityPlayerH5Activity. It hides the scanner toolbar, goes
 * fullscreen, posts ShowAdmobBigEvent(false), and answers the base class's getters with the game's
 * file name, storage path and asset URLs. Starting a game posts a CopyFileEvent for "game/<name>".
 * The background subscriber here copies that asset, gives it a .gba suffix under external storage
 * and posts RefreshUIEvent, producing the path that GetGameFilePath returns.
 */
package com.elrebex;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.wellelio.GbaEmu.R;
import com.unity3d.player.UnityPlayerH5Activity;
import com.unity3d.player.events.CopyFileEvent;
import com.unity3d.player.events.RefreshUIEvent;
import com.unity3d.player.events.ShowAdmobBigEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends UnityPlayerH5Activity implements View.OnClickListener {

    /**
     * Runs on an EventBus background thread, which keeps the file copy off the UI thread. With
     * filename "game/foo" the three paths are <storage>/game/foo, <storage>/game/foo.gba and
     * <storage>/game.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(CopyFileEvent event){
        String gamePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+event.filename;
        String gameExtPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+event.filename+".gba";
        String gameDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/game";
        File gameF = new File(gamePath);
        File extF = new File(gameExtPath);
        File dirF = new File(gameDir);
        //文件夹
        if (!dirF.exists()) {
            dirF.mkdirs();
        }
        //创建后缀名文件
        if (!extF.exists()) {
            // The .gba file marks a finished copy: once it exists, later start requests skip both
            // the copy and the rename.
            com.unity3d.player.aws.Utils.CopyAssetsFileOrDir(this,event.filename);
            gameF.renameTo(extF);
        }

        // Posted whether or not a copy happened, so the UI refreshes on every start request.
        EventBus.getDefault().post(new RefreshUIEvent(0));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate, because findViewById finds the toolbar only once the
        // content view that holds it is set.
        findViewById(unity.template.R.id.scanner_tool_bar).setVisibility(View.GONE);
        // SYSTEM_UI_FLAG_FULLSCREEN exists only from API 16 (JELLY_BEAN), so older releases use
        // the window fullscreen flag instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

        EventBus.getDefault().post(new ShowAdmobBigEvent(false));
        mSputils.getBoolean("show_howto",true);
    }

    @Override
    public String GetGameFileName() {
        return getString(R.string.gba_file_name);
    }

    @Override
    public String GetGameFilePath() {
        // Must match the subscriber's output: "game/" plus the name plus ".gba" under external
        // storage.
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/game/" + getString(R.string.gba_file_name)+".gba";
    }

    @Override
    public String GetGameDescriptionUrl() {
        return "file:///android_asset/res/index.html";
    }

    @Override
    public String GetGameGuideIconUrl() {
        return "assets://game/"+getString(R.string.gba_file_name)+".png";
    }

    @Override
    public String GetFacebookPageUrl() {
        return "https://www.facebook.com/example-page/";
    }

    @Override
    public Class<?> GetGameEmuClass() {
        return null;
    }

    @Override
    public void DoStartGame() {
        // The "game/" prefix makes the subscriber write into the game folder, which gives the same
        // file that GetGameFilePath returns.
        EventBus.getDefault().post(new CopyFileEvent("game/"+getString(R.string.gba_file_name),true));
    }

    @Override
    public boolean IsDebug() {
        return false;
    }

    @Override
    public boolean IsShowAdmobFirst() {
        return true;
    }

    @Override
    public String GetGuideConfigFolder() {
        return "game/";
    }

    @Override
    public String GetGuideAssetsConfigFolder() {
        return "file:///android_asset/game/";
    }
}
