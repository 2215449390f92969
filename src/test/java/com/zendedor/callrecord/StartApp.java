/*
 * Launches MainActivity in Robolectric with native graphics and writes what it draws to a PNG
 * file. The test first grants the runtime permissions, so permission checks made during startup
 * find them granted. It then builds a launcher intent, runs the activity up to resume, and lets
 * half a second of posted main-looper work run. Finally it renders the decor view into a bitmap
 * and compresses it.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start (mvn -Pstart test): launches MainActivity as the launcher does, with the five
 * permissions granted, and saves the screen to target/screens/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the activity is built; granted afterwards, checks made in
        // onCreate would see them missing.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, MainActivity.class));
        // setup() runs create, start, postCreate, resume and visible, so the window is attached
        // and laid out.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Advances the paused looper clock by 500 ms, running messages that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        View decor = activity.getWindow().getDecorView();
        // The size comes from the layout done by setup(); a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; if the folder cannot be made, FileOutputStream throws
        // FileNotFoundException.
        dir.mkdirs();
        File png = new File(dir, "main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
