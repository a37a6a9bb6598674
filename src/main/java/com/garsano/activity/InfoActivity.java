/*
 * Wires three buttons to picker screens and applies each picker's reply to the content field, the
 * button labels and the url field. Every picker is started with request code 0, so
 * onActivityResult tells the replies apart by result code alone and reads the extras that code
 * implies.
 */
package com.garsano.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.fragmenttest.R;
import com.zhy.imageloader.ImageGridActivity;

/**
 * The launcher. Starts the color, font and image pickers for a result and applies what they
 * return: code 1 a font, 2 a color, 3 an image url; code 4 (back in a picker) changes nothing.
 */
public class InfoActivity extends Activity {

    private EditText content;
    private Button ztcolor;
    private Button ztsize;
    private EditText url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
        content = findViewById(R.id.content);
        ztcolor = findViewById(R.id.ztcolor);
        ztsize = findViewById(R.id.ztsize);
        url = findViewById(R.id.url);
        pick(ztcolor, TextColorActivity.class);
        pick(ztsize, TextFontActvity.class);
        // The image button is looked up without being kept in a field, since nothing in this class
        // changes its label later.
        pick(findViewById(R.id.localbtn), ImageGridActivity.class);
    }

    /**
     * All three buttons share this wiring: a click starts picker for a result with request code 0,
     * and the final parameter lets the anonymous listener capture the class.
     */
    private void pick(Button button, final Class<? extends Activity> picker) {
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(InfoActivity.this, picker), 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            // Code 1 carries an asset path in "font" to build the typeface from, and the display
            // name in "china" for the size button's label.
            content.setTypeface(Typeface.createFromAsset(getAssets(), data.getStringExtra("font")));
            ztsize.setText(data.getStringExtra("china"));
        } else if (resultCode == 2) {
            // The "color" extra is parsed as a decimal int and used as a packed ARGB value, so an
            // opaque color arrives as a negative number; a non-numeric string throws
            // NumberFormatException.
            content.setTextColor(Integer.parseInt(data.getStringExtra("color")));
            ztcolor.setText(data.getStringExtra("colorStr"));
        } else if (resultCode == 3) {
            url.setText(data.getStringExtra("url"));
        }
    }
}
