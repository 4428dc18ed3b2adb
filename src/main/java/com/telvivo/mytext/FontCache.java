/*
 * Loads a typeface from an asset path only once and serves later requests for the same path from a
 * shared table. Every lookup holds a lock on that table, so concurrent callers cannot load the
 * same path twice. A null or empty path returns null.
 */
package com.telvivo.mytext;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {
    private static final Hashtable typefaceCache = new Hashtable();

    public static Typeface loadTypeface(Context context, String str) {
        synchronized (typefaceCache) {
            if (str != null) {
                if (str.length() != 0 && str.compareTo("") != 0) {
                    if (!typefaceCache.containsKey(str)) {
                        try {
                            typefaceCache.put(str, Typeface.createFromAsset(context.getAssets(), str));
                        } catch (Exception e) {
                            // A failed load is not stored, so the same path is tried again on the
                            // next call.
                            return null;
                        }
                    }
                    return (Typeface) typefaceCache.get(str);
                }
            }
            return null;
        }
    }
}
