/*
 * Stand-in for the AnyThink ad SDK's image view: it fetches nothing and shows a plain grey
 * placeholder for any image url.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        setImageDrawable(new ColorDrawable(0xFF9E9E9E));
    }
}
