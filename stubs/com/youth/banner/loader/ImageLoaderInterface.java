// Replacement for Banner 1.4's ImageLoaderInterface, written for this project: makes the view of one slide and shows an image in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
