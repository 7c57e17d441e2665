/*
 * Backs a swipeable pager with one page per drawable resource ID. instantiateItem inflates the
 * item layout, shows the ID at that position, attaches the page to the container and returns the
 * view. That view serves as the page's key, which isViewFromObject compares by identity and
 * destroyItem detaches.
 */
package com.alsadex.shivaparvatiganeshwallpapers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

class PageViewImageAdapter extends PagerAdapter{

    int[] images;
    Drawable drawable;
    LayoutInflater layoutInflater;
    Button save;
    Button download_btn;
    Context context;

    public PageViewImageAdapter(PageViewImages context, int[] images){
        this.context=context;
        this.images =images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,@NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so that the explicit addView below attaches it exactly
        // once.
        final View view =layoutInflater.inflate(R.layout.item,container,false);
        ImageView imageView = view.findViewById(R.id.image_view);
        imageView.setImageResource(images[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,@NonNull Object object) {
        // The key object is the view returned by instantiateItem, so this cast holds.
        container.removeView((View) object);
    }
}
