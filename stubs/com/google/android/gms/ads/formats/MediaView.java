// Stand-in for the mobile ads SDK's MediaView, written for this app; not the ad SDK. A plain
// FrameLayout that keeps the media content it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.d.b.a.h.a.g3;

public class MediaView extends FrameLayout {
    private g3 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(g3 mediaContent) {
        // Only kept, never drawn, unlike the SDK's MediaView.
        this.mediaContent = mediaContent;
    }

    public g3 getMediaContent() {
        return mediaContent;
    }
}
