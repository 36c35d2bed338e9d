package com.ixvevel.happytrips.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.library.controls.CrossFadeImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Utils {

    private static final String DOWNLOAD_STATUS = "download_status";
    private static final ExecutorService imageLoader = Executors.newCachedThreadPool();

    /** Whether the city's data was downloaded for offline use (stored; false until set). */
    public static boolean getDownloadStatus(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(DOWNLOAD_STATUS, false);
    }

    /**
     * Shows placeHolder, then loads the picture at url (http: or file:) off the main thread and
     * sets it on the main thread. The view is tagged with its url, so a view bound again to
     * another url meanwhile (a recycled row) does not get the older picture.
     */
    public static void bindImage(Context context, final CrossFadeImageView imageView, final String url,
                                 Drawable placeHolder, ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
        imageView.setImageDrawable(placeHolder);
        imageView.setTag(url);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        imageLoader.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && url.equals(imageView.getTag()))
                            imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    public static boolean checkAppExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
