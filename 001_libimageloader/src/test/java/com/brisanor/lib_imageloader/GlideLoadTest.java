/*
 * Shared Robolectric base for the loader tests. Each test gets a fresh ImageView sized 100x100 by
 * layout params, and Glide.tearDown runs after every test so that no Glide state carries over. The
 * helpers work together. png writes a 40x20 image to disk. idleUntil pumps the main looper until a
 * condition holds. assertSize and createdFrom then inspect the drawable Glide set on the view.
 */
package com.brisanor.lib_imageloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Both parts' tests: a 100x100 view, a 40x20 PNG, Glide run till done. */
@RunWith(RobolectricTestRunner.class)
public abstract class GlideLoadTest {
    static final String MISSING = "/no/such/image.png";
    final ImageView view = new ImageView(RuntimeEnvironment.getApplication());

    {
        // Glide's view target falls back to layout params when the view has not been laid out, so
        // requests size to 100x100 without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    static String png() throws Exception {
        // Each call writes a blank RGB image over the same relative file and returns that path for
        // Glide to load.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", new File("target/image.png"));
        return "target/image.png";
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1000 rounds of looper idle plus a 10 ms sleep, about ten seconds, so
        // results posted from Glide's background threads reach the main thread.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout this fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    void assertSize(int width, int height) throws InterruptedException {
        // Waits on the height, then checks the width once, so a 100x50 result must match both.
        idleUntil(() -> view.getDrawable() != null && view.getDrawable().getIntrinsicHeight() == height);
        assertEquals(width, view.getDrawable().getIntrinsicWidth());
    }

    int createdFrom() {
        // Robolectric records which resource id the view's drawable was created from, and this
        // needs a non-null drawable.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
