/*
 * Tests ImageLoaderUtil's static helpers on the same fixture of a 100x100 view and a 40x20 PNG.
 * Expected sizes follow from the crop each helper applies. The failure case uses a path that does
 * not exist.
 */
package com.brisanor.lib_imageloader;

import static org.junit.Assert.*;

import android.R.drawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestFutureTarget;

import org.junit.Test;

public class ImageLoaderUtilTest extends GlideLoadTest {

    @Test
    public void oneResourceIsPlaceholderAndError() throws Exception {
        // The one-resource overload uses the same id for placeholder and error, so both drawables
        // report ic_delete.
        ImageLoaderUtil.loadCenterCrop(MISSING, view, drawable.ic_delete);
        assertEquals(drawable.ic_delete, createdFrom());
        Drawable placeholder = view.getDrawable();
        // A reference comparison spots the error drawable replacing the placeholder, since the
        // resource ids cannot tell them apart.
        idleUntil(() -> view.getDrawable() != placeholder);
        assertEquals(drawable.ic_delete, createdFrom());
    }

    @Test
    public void loadCenterCropFillsView() throws Exception {
        ImageLoaderUtil.loadCenterCrop(png(), view, drawable.ic_delete, drawable.ic_input_add);
        // Center crop scales 40x20 by 5 to 200x100 to cover the view, then trims it to 100x100.
        assertSize(100, 100);
    }

    @Test
    public void listenerToldOfSuccess() throws Exception {
        RequestFutureTarget<Drawable> listener = new RequestFutureTarget<>(1, 1);
        ImageLoaderUtil.loadCenterCrop(png(), view, listener);
        assertSize(100, 100);
        // The future has completed once the image is shown, so get() returns the loaded drawable
        // without blocking.
        assertNotNull(listener.get());
    }

    @Test
    public void loadNormalFitsImage() throws Exception {
        ImageLoaderUtil.loadNormal(png(), view);
        // No crop here, so the image is fitted to 100x50 as in a plain load.
        assertSize(100, 50);
    }

    @Test
    public void loadResourceId() throws Exception {
        ImageLoaderUtil.loadResourceId(drawable.ic_delete, view);
        idleUntil(() -> view.getDrawable() != null);
    }
}
