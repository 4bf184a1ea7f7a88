/*
 * Encodes bitmaps as JPEG bytes or Base64 text, and loads remote images into ImageViews with
 * Glide. A storage URL can be rewritten to a CDN URL for the requested ImageSize and the screen
 * density, with a placeholder resource shown when there is nothing to load.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.sportnect.R;

import java.io.ByteArrayOutputStream;

public class ImageLoader {

    public static String encodeBitmapToBase64(final Bitmap image) {
        // NO_WRAP keeps the Base64 output on a single line with no line breaks.
        return Base64.encodeToString(compressToJpeg(image), Base64.NO_WRAP);
    }

    /**
     * Compresses at the maximum quality of 100, with the whole encoded image held in memory.
     */
    public static byte[] compressToJpeg(final Bitmap image) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        final byte imageBytes[] = baos.toByteArray();
        return imageBytes;
    }

    public static String buildCdnImageUrl(final Context context, final String originalUrl, final ImageSize size) {
        final String[] components = originalUrl.split("amazonaws\\.com");
        if (components.length != 2) {
            return null;
        }

        final String[] fileNameComponents = components[1].split("\\.");
        if (fileNameComponents.length != 2) {
            return null;
        }

        // Rounds the density and clamps the scale to the range 1 to 4.
        final int scale = Math.max(1, Math.min(Math.round(context.getResources().getDisplayMetrics().density), 4));
        final String cdnUrl = context.getString(R.string.cdn_url) + fileNameComponents[0] + "-" + size.getValue() + "@" + scale + "x." + fileNameComponents[1];
        return cdnUrl;
    }

    public static void loadImage(final ImageView imageView,
                                 final int placeholderResId,
                                 final String imageUrl,
                                 final ImageSize imageSize) {
        loadImageOrPlaceholder(imageView, placeholderResId, imageUrl, imageSize, true);
    }

    /**
     * A null view does nothing. A null URL, or a null size when the CDN is used, shows the
     * placeholder unless it is -1. If the CDN URL cannot be built, the method returns without
     * touching the view, so it keeps whatever image it already had.
     */
    public static void loadImageOrPlaceholder(final ImageView imageView, final int placeholderResId, final String imageUrl, final ImageSize imageSize, final Boolean useCdn) {
        if (imageView == null) {
            return;
        }

        if (imageUrl == null || (imageSize == null && useCdn)) {
            if (placeholderResId != -1) {
                imageView.setImageResource(placeholderResId);
            }
            return;
        }

        final Context context = imageView.getContext();

        String finalUrl;
        if (useCdn) {
            finalUrl = buildCdnImageUrl(context, imageUrl, imageSize);
            if (finalUrl == null) {
                return;
            }
        } else {
            finalUrl = imageUrl;
        }

        com.bumptech.glide.Glide.with(context)
                .load(finalUrl)
                .into(imageView);
    }
}
