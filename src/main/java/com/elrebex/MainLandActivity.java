/*
 * Configures a game activity on top of UnityPlayerH5Activity. It hides the scanner toolbar,
 * switches to fullscreen and supplies the game's file name, storage path and asset URLs to the
 * base class. Unlike MainActivity it posts no ShowAdmobBigEvent at startup. DoStartGame posts a
 * CopyFileEvent, and the background subscriber here copies the asset, renames it with a .gba
 * suffix and then posts RefreshUIEvent.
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

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainLandActivity extends UnityPlayerH5Activity  implements View.OnClickListener {

    /**
     * Handled on an EventBus background thread. For filename "game/foo" it builds
     * <storage>/game/foo, <storage>/game/foo.gba and the <storage>/game folder.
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
            // Skipped when the .gba file already exists, so the asset is copied only on the first
            // start.
            com.unity3d.player.aws.Utils.CopyAssetsFileOrDir(this,event.filename);
            gameF.renameTo(extF);
        }

        // Sent even when nothing was copied, so every start request refreshes the UI.
        EventBus.getDefault().post(new RefreshUIEvent(0));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; the toolbar can be found only once its content view is set.
        findViewById(unity.template.R.id.scanner_tool_bar).setVisibility(View.GONE);
        // Before API 16 the window fullscreen flag is used, because SYSTEM_UI_FLAG_FULLSCREEN does
        // not exist there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

        mSputils.getBoolean("show_howto",true);
    }

    @Override
    public String GetGameFileName() {
        return getString(R.string.gba_file_name);
    }

    @Override
    public String GetGameFilePath() {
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
        // Prefixing "game/" sends the copy into the game folder, matching the path that
        // GetGameFilePath reports.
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
