/*
 * An image view whose picture is set from a drawable resource id through setAvatarId.
 */
package com.client.tok.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A contact's picture.
 */
public class PortraitView extends AppCompatImageView {
    public PortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatarId(int resId) {
        setImageResource(resId);
    }
}
