// Stand-in for umeng share (not served here): a share thumbnail (a text share does not send it).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * Keeps nothing, unlike umeng, which loads this image.
     */
    public UMImage(Context context, int resId) {
    }
}
