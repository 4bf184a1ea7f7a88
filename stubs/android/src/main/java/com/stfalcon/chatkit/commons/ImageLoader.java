/*
 * Stand-in for ChatKit's image loader callback (see commons.models.IUser): the adapters hand it
 * the avatar views to fill.
 */
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

import androidx.annotation.Nullable;

public interface ImageLoader {

    void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload);
}
