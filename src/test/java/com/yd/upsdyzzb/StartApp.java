package com.yd.upsdyzzb;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.yd.upsdyzzb.activity.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not one of the tests): MainActivity against the stub server, waits
 * for the home screen, prints its texts and saves target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    /**
     * The qualifiers fix a 360×640 dp screen at xhdpi, which is 720×1280 px, so the screenshot
     * size stays the same.
     */
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = activity.getWindow().getDecorView();
        await(() -> texts(root).contains("数据中心UPS扩容"));
        ImageView cover = root.findViewById(R.id.iv_cover);
        // Glide cross-fades from the placeholder to the picture it fetched, timed from the first draw.
        await(() -> cover.getDrawable() instanceof TransitionDrawable);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // This draw starts the fade; the picture it leaves is drawn over below.
        root.draw(new Canvas(bitmap));
        // Idling a second lets the fade end, so the second draw shows only the fetched picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        System.out.println("Home screen: " + texts(root));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
