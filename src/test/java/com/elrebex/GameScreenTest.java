/*
 * Opens the portrait and landscape game screens under Robolectric and checks the description page
 * URL and the game file path under external storage. The first test presses Start twice. The first
 * press must copy the game asset byte for byte and start a view intent for the file. After the
 * file is overwritten, the second press must leave it as it is and start the same URI, showing
 * that an existing file is not copied over.
 */
package com.elrebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.unity3d.player.Await;
import com.unity3d.player.aws.Utils;
import com.wellelio.GbaEmu.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * The last started intent that start has found; each call replaces it.
     */
    private Intent started;

    @Test
    public void startCopiesTheGameOnceAndStartsIt() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The scanner toolbar must be hidden on this screen.
        assertEquals(View.GONE, activity.findViewById(unity.template.R.id.scanner_tool_bar).getVisibility());
        WebView page = activity.findViewById(unity.template.R.id.game_description);
        // The description page is loaded from the app's assets.
        assertEquals("file:///android_asset/res/index.html", shadowOf(page).getLastLoadedUrl());

        String name = activity.getString(R.string.gba_file_name);
        File game = new File(Environment.getExternalStorageDirectory(), "game/" + name + ".gba");
        // For a name n, the copy lives at <external storage>/game/n.gba, while its source asset is
        // game/n without the extension.
        assertEquals(game.getPath(), activity.GetGameFilePath());
        start(activity);
        assertArrayEquals(Utils.ReadAll(activity.getAssets().open("game/" + name)), Files.readAllBytes(game.toPath()));
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.fromFile(game), started.getData());

        // Overwrites the copy so that the second press can show no new copy is made.
        Files.write(game.toPath(), "changed".getBytes());
        start(activity);
        assertEquals("changed", new String(Files.readAllBytes(game.toPath())));
        assertEquals(Uri.fromFile(game), started.getData());
        controller.destroy();
    }

    @Test
    public void landscapeScreenOpens() {
        ActivityController<MainLandActivity> controller = Robolectric.buildActivity(MainLandActivity.class).setup();
        WebView page = controller.get().findViewById(unity.template.R.id.game_description);
        assertEquals("file:///android_asset/res/index.html", shadowOf(page).getLastLoadedUrl());
        String name = controller.get().getString(R.string.gba_file_name);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "game/" + name + ".gba").getPath(),
                controller.get().GetGameFilePath());
        controller.destroy();
    }

    private void start(Activity activity) throws InterruptedException {
        activity.findViewById(unity.template.R.id.start_game).performClick();
        // The activity start need not happen within performClick, so the test waits until one is
        // recorded and keeps it in started.
        Await.until(() -> (started = shadowOf(activity).getNextStartedActivity()) != null);
    }
}
