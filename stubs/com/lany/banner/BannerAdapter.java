// Stand-in for the lany banner library's BannerAdapter (the library is not served by any registry):
// supplies the banner's items and binds each page's image and title.
package com.lany.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class BannerAdapter<T> {

    private final List<T> data;

    public BannerAdapter(List<T> data) {
        this.data = data;
    }

    public abstract void bindImage(ImageView imageView, T item);

    public abstract void bindTitle(TextView titleView, T item);

    public abstract void onItemClicked(int position, T item);

    int getCount() {
        return data == null ? 0 : data.size();
    }

    /** 一页：铺满的图片，底部是标题，点击回调 onItemClicked */
    View createPage(Context context, final int position) {
        final T item = data.get(position);
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        page.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bindImage(image, item);
        bindTitle(title, item);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(position, item);
            }
        });
        return page;
    }
}
