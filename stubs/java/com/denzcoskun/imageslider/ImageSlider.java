/*
 * STAND-IN for com.github.denzcoskun:ImageSlideshow (ImageSlider), a library that no package
 * registry reachable here serves. The app only places it in its main layouts, so this is an
 * empty view that layouts can inflate.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImageSlider extends FrameLayout {

    public ImageSlider(Context context) {
        super(context);
    }

    /**
     * attrs go only to FrameLayout, so the slider's own layout attributes have no effect here. The
     * library's view reads them and builds its image pager inside.
     */
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
