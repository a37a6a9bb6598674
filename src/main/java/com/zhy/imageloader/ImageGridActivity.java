/*
 * Lists the picture files in the shared Pictures directory and binds their bare names to the grid,
 * passing the directory's absolute path alongside. Only names ending in .jpg, .jpeg or .png pass
 * the filter.
 */
package com.zhy.imageloader;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.example.fragmenttest.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

/**
 * Shows the images of the device's pictures directory in a grid; MyAdapter returns the one tapped.
 */
public class ImageGridActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img_main);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String[] names = dir.list(new FilenameFilter()
        {
            @Override
            public boolean accept(File parent, String name)
            {
                // Lowercasing first makes the suffix match ignore case, so "A.PNG" is listed too.
                String lower = name.toLowerCase();
                return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
            }
        });
        // File.list returns null when the directory is missing or unreadable; an empty array gives
        // an empty grid instead of a NullPointerException in Arrays.asList.
        if (names == null)
        {
            names = new String[0];
        }
        GridView gridView = findViewById(R.id.id_gridView);
        gridView.setAdapter(new MyAdapter(this, Arrays.asList(names), R.layout.grid_item,
                dir.getAbsolutePath()));
    }
}
