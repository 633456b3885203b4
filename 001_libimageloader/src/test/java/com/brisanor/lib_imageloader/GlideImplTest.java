/*
 * Checks the Glide-backed loader that ImageLoaderUtil.getInstance() returns, using the fixture
 * from GlideLoadTest: a 100x100 view and a 40x20 PNG. Expected sizes come from that arithmetic. A
 * plain load fits the image to the view's default center-fit scale type, so 40x20 grows by 2.5 to
 * 100x50, while a circle crop yields a 100x100 square. Failure cases use a path that does not
 * exist, and listener cases use a RequestFutureTarget as the RequestListener so the test can block
 * on its result.
 */
package com.brisanor.lib_imageloader;

import static org.junit.Assert.*;

import android.R.drawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.brisanor.lib_imageloader.glide.GlideImpl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.R;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.ThumbnailRequestCoordinator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.ExecutionException;

public class GlideImplTest extends GlideLoadTest {
    private final IImageLoader loader = ImageLoaderUtil.getInstance();

    @Test
    public void getInstanceSharesOneGlideImpl() {
        assertTrue(loader instanceof GlideImpl);
        assertSame(loader, ImageLoaderUtil.getInstance());
    }

    @Test
    public void loadFitsImageIntoView() throws Exception {
        loader.load(view, png());
        assertSize(100, 50);
    }

    @Test
    public void loadResourceId() throws Exception {
        loader.loadResourceId(view, drawable.ic_delete);
        idleUntil(() -> view.getDrawable() != null);
    }

    @Test
    public void loadCropCircleMakesSquare() throws Exception {
        loader.loadCropCircle(view, png());
        assertSize(100, 100);
    }

    @Test
    public void loadThumbRequestsThumbnail() throws Exception {
        loader.loadThumb(view, png());
        // Glide keeps the view's current request under this tag, and a ThumbnailRequestCoordinator
        // there shows the thumbnail request was attached.
        assertTrue(view.getTag(R.id.glide_custom_view_target_tag) instanceof ThumbnailRequestCoordinator);
        assertSize(100, 50);
    }

    @Test
    public void missingImageShowsPlaceholderThenError() throws Exception {
        loader.load(view, MISSING, drawable.ic_delete, drawable.ic_input_add);
        // The placeholder is set synchronously by into(), so it is checked before the looper runs.
        assertEquals(drawable.ic_delete, createdFrom());
        // Only after the failed load is delivered on the main looper does the error drawable
        // replace the placeholder.
        idleUntil(() -> createdFrom() == drawable.ic_input_add);
    }

    @Test
    public void listenerToldOfFailure() throws Exception {
        // The future is passed only as a listener, so its 1x1 size plays no part.
        RequestFutureTarget<Drawable> failure = new RequestFutureTarget<>(1, 1);
        loader.load(view, MISSING, failure);
        idleUntil(failure::isDone);
        // A recorded load failure makes get() throw ExecutionException.
        assertThrows(ExecutionException.class, failure::get);
    }

    @Test
    public void intListenerToldOfSuccess() throws Exception {
        RequestFutureTarget<Drawable> listener = new RequestFutureTarget<>(1, 1);
        loader.load(view, drawable.ic_delete, listener);
        // Waits for the view as well, so the drawable is in place before the test ends and Glide
        // is torn down.
        idleUntil(() -> listener.isDone() && view.getDrawable() != null);
        assertNotNull(listener.get());
    }

    @Test
    public void glideUsesCustomAppGlideModule() {
        // Debug logging must be on before Glide.get initializes Glide, since the module is logged
        // during that first setup; tearDown after each test makes each call start fresh.
        ShadowLog.setLoggable("Glide", Log.DEBUG);
        Glide.get(RuntimeEnvironment.getApplication());
        assertTrue(ShadowLog.getLogsForTag("Glide").stream().anyMatch(
                log -> log.msg.endsWith("annotation: com.brisanor.lib_imageloader.glide.CustomAppGlideModule")));
    }
}
