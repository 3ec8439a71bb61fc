package jp.co.belvinor.gemini.mobile.gui.Admin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric and sends the plugin actions of a file through Cordova's bridge,
 * one a line: the action's name and its JSON argument array. Prints each reply and saves a PNG of
 * the activity's window after the last one. Arguments: the actions file, the PNG file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) {
        System.setProperty("app.actions", args[0]);
        System.setProperty("app.png", args[1]);
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Bridge bridge = new Bridge();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("app.actions")))) {
            String[] action = line.trim().split("\\s+", 2);
            if (!action[0].isEmpty() && !action[0].startsWith("#")) {
                System.out.println(action[0] + ": " + bridge.exec(action[0], action.length > 1 ? action[1] : "[]"));
            }
        }
        View window = bridge.controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(System.getProperty("app.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + System.getProperty("app.png"));
        bridge.close();
    }
}
