/*
 * Inflates a row layout once and stores itself in the row's tag, so a recycled row returns the
 * same holder without inflating again. Setters return the holder so calls can be chained.
 */
package com.zhy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Holds one item view; a reused view keeps its holder in its tag.
 */
public class ViewHolder
{
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId)
    {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view; the list adds it.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId)
    {
        if (convertView == null)
        {
            return new ViewHolder(context, parent, layoutId);
        }
        // Assumes every convertView was made here; a view whose tag is not a ViewHolder fails the
        // cast.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView()
    {
        return mConvertView;
    }

    public View getView(int viewId)
    {
        // Each call searches the row's view tree again; nothing is cached per id.
        return mConvertView.findViewById(viewId);
    }

    public ViewHolder setImageResource(int viewId, int drawableId)
    {
        ((ImageView) getView(viewId)).setImageResource(drawableId);
        return this;
    }

    /**
     * Loads the image file at path; an unreadable file leaves the image as it was.
     */
    public ViewHolder setImageByUrl(int viewId, String path)
    {
        // decodeFile reads the full-size file on the calling thread and returns null for a missing
        // or undecodable file, in which case a recycled row keeps the previous item's image.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null)
        {
            ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        }
        return this;
    }
}
