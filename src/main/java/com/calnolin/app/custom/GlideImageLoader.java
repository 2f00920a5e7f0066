/*
 * Banner image loader that loads any path Glide accepts into the given ImageView. It centre-crops
 * first and then rounds the corners by the dp_10 dimension.
 */
package com.calnolin.app.custom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calnolin.app.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Cropping runs before rounding, so the corners are cut on the final cropped bitmap.
        // getDimension returns pixels, which are truncated to an int radius.
        Glide.with(context).load(path).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp_10)))).into(imageView);
    }
}
