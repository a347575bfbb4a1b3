/*
 * Process-wide singleton that caches drawables by resource id behind soft references. The garbage
 * collector may reclaim an entry under memory pressure, and the drawable is then reloaded on its
 * next request.
 */
package com.ot.taxi48c.overlays;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.SparseArray;

import java.lang.ref.SoftReference;

public class DrawableCache {
    private static final DrawableCache instance = new DrawableCache();

    private final SparseArray<SoftReference<Drawable>> drawables = new SparseArray<>();

    private DrawableCache() {
    }

    public static DrawableCache getInstance() {
        return instance;
    }

    /**
     * The context is used only on a miss. Callers receive a shared Drawable instance, so changing
     * its state affects every holder: a second call with the same id returns the first object
     * while its reference is still alive.
     */
    public Drawable getDrawable(Context context, @DrawableRes int resourceId) {
        SoftReference<Drawable> buffer = drawables.get(resourceId);
        Drawable result;
        // Also reloads when the soft reference has been cleared, and the put replaces the stale
        // entry.
        if (buffer == null || buffer.get() == null) {
            result = context.getResources().getDrawable(resourceId);
            drawables.put(resourceId, new SoftReference<>(result));
        } else {
            result = buffer.get();
        }

        return result;
    }
}
