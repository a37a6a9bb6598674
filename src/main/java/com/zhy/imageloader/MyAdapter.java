/*
 * Binds image file names from one directory into grid cells and lets a tap pick an image for the
 * activity hosting the grid. Selection state lives in a static list of full paths shared by every
 * adapter instance. Because cells are recycled, convert redraws each cell from that list rather
 * than trusting the view. Tapping an unselected image records it, dims the cell and at once
 * finishes the host activity with result code 3 and a file: URL; tapping a selected one only
 * deselects it.
 */
package com.zhy.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.fragmenttest.R;
import com.garsano.activity.InfoActivity;
import com.zhy.utils.CommonAdapter;
import com.zhy.utils.ViewHolder;

import java.util.LinkedList;
import java.util.List;

public class MyAdapter extends CommonAdapter<String>
{
    private String mDirPath;
    private Context context;
    /**
     * Static, so selections outlive any one adapter and directory; entries are dirPath + "/" +
     * file name.
     */
    public static List<String> mSelectedImage = new LinkedList<String>();




    public MyAdapter(Context context, List<String> mDatas, int itemLayoutId,
                     String dirPath)
    {
        super(context, mDatas, itemLayoutId);
        this.mDirPath = dirPath;
        // Used later to build the result intent and, cast to Activity, to set the result and
        // finish.
        this.context=context;
    }


    @Override
    public void convert(final ViewHolder helper, final String item)
    {
        // 设置no_pic
        helper.setImageResource(R.id.id_item_image, R.drawable.pictures_no);
        // 设置no_selected
        helper.setImageResource(R.id.id_item_select,
                R.drawable.picture_unselected);
        // 设置图片
        helper.setImageByUrl(R.id.id_item_image,
                mDirPath + "/" + item);

        final ImageView mImageView = (ImageView) helper.getView(R.id.id_item_image);
        final ImageView mSelect = (ImageView) helper.getView(R.id.id_item_select);

        // Clears a dim filter a recycled cell may still carry from its previous item before the
        // selected state is reapplied below.
        mImageView.setColorFilter(null);
        //设置ImageView的点击事件
        mImageView.setOnClickListener(new View.OnClickListener()
        {
            //选择，则将图片变暗，取反之
            @Override
            public void onClick(View v)
            {
                // 已经选择过该图片
                if (mSelectedImage.contains(mDirPath + "/" + item))
                {
                    mSelectedImage.remove(mDirPath + "/" + item);
                    mSelect.setImageResource(R.drawable.picture_unselected);
                    mImageView.setColorFilter(null);
                } else
                // 未选择该图片
                {
                    mSelectedImage.add(mDirPath + "/" + item);
                    mSelect.setImageResource(R.drawable.pictures_selected);
                    mImageView.setColorFilter(Color.parseColor("#77000000"));
                    Intent intent = new Intent(MyAdapter.this.context,InfoActivity.class);
                    Bundle bun = new Bundle();
                    // For dirPath /sdcard/DCIM and item a.jpg this yields
                    // "file:/sdcard/DCIM/a.jpg".
                    bun.putString("url", "file:"+mDirPath + "/" + item);
                    intent.putExtras(bun);
                    // The adapter must be built with an Activity context; any other context throws
                    // ClassCastException on the first pick.
                    Activity activity = (Activity) MyAdapter.this.context;
                    activity.setResult(3, intent);
                    activity.finish();
                }

            }
        });

        /**
         * 已经被选择过的图片，显示出选择过的效果
         */
        if (mSelectedImage.contains(mDirPath + "/" + item))
        {
            mSelect.setImageResource(R.drawable.pictures_selected);
            mImageView.setColorFilter(Color.parseColor("#77000000"));
        }

    }
    /**
     * Returns the live static list, not a copy, so changes through it affect every adapter.
     */
    public List<String> getSelectedImages(){
        return mSelectedImage;
    }

}
