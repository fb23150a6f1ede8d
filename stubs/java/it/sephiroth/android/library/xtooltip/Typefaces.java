// Stand-in for sephiroth xtooltip (it.sephiroth.android.library.xtooltip.Typefaces): asset fonts,
// loaded once.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class Typefaces {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private Typefaces() {}

    /** The font at {@code assetPath}, or null if it cannot be loaded. */
    public static synchronized Typeface get(Context context, String assetPath) {
        if (!CACHE.containsKey(assetPath)) {
            Typeface typeface;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                typeface = null;
            }
            CACHE.put(assetPath, typeface);
        }
        return CACHE.get(assetPath);
    }
}
