/*
 * Pages through a list of image URLs, creating one ImageView per page that loads its image through
 * GlideUtil and passes long presses, with the URL and position, to a listener. The pager's destroy
 * calls remove pages from the container, and getItemPosition makes every page be rebuilt whenever
 * the data set changes.
 */
package com.dorsanor.app.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorsanor.app.listener.OnImageLongClickListener;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    public static final String TAG = ImagePagerAdapter.class.getSimpleName();
    private List<String> imageUrls;
    private Context context;
    /**
     * Set through setOnImageLongClickListener; instantiateItem calls it on every long press, so it
     * must be set before any page can be pressed.
     */
    private OnImageLongClickListener onImageLongClickListener;

    public ImagePagerAdapter(List<String> imageUrls, Context context){
        this.imageUrls = imageUrls;
        this.context = context;
    }

    public void setOnImageLongClickListener(OnImageLongClickListener onImageLongClickListener){
        this.onImageLongClickListener = onImageLongClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final String url = imageUrls.get(position);
        ImageView imageView = new ImageView(context);
        GlideUtil.displayNetworkImage(context, url, imageView);
        container.addView(imageView);

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                onImageLongClickListener.onImageLongClick(url, position);
                // Returning false leaves the long press unconsumed, so other handlers can still
                // receive it.
                return false;
            }
        });
        
        return imageView;
    }


    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
        // keeping the existing views.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page key is the ImageView itself, returned by instantiateItem, so an identity check
        // matches each view to its key.
        return arg0 == arg1;
    }

}
