/*
 * Feeds a grid widget from an array of drawable resource IDs: the count is the array length, and
 * each cell is a newly inflated grid_images layout whose image view shows the ID at that index.
 */
package com.alsadex.shivaparvatiganeshwallpapers;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

class GridImageAdapter extends BaseAdapter {

    /**
     * Resource IDs, one per cell, in display order.
     */
    int[] all_images;
    Activity activity;

    public GridImageAdapter(FragmentActivity activity,int[] arr) {

       this.all_images =arr;
       this.activity =activity;
    }

    @Override
    public int getCount() {
        return all_images.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the resource ID, so a caller that wants the image must
        // index the array with it.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.grid_images, null);

        ImageView image = rowView.findViewById(R.id.image);

        image.setImageResource(all_images[i]);

        return rowView;
    }
}
