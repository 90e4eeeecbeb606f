/*
 * Decodes stored images and video frames on the calling thread and sets the result straight on the
 * given view. Images are scaled down by a power of two chosen from the file's bounds, and videos
 * use the platform's mini thumbnail.
 */
package com.client.tok.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

/**
 * Thumbnails of stored images and videos, by file path.
 */
public class ImageLoadUtils {
    private static final int THUMB_SIZE = 256;

    public static void loadImg(Context context, String path, ImageView imageView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the width and height and does not allocate pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The factor doubles while both sides would stay at least 256: for a 1000x800 image,
        // factor 2 gives 500x400, factor 4 would give 250x200, so 2 is used.
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    @SuppressWarnings("deprecation")
    public static void loadVideoImg(Context context, String path, ImageView imageView) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        imageView.setImageBitmap(bitmap);
    }
}
