/*
 * Shows three sample labels, each drawn in a typeface loaded from the app's assets, and returns
 * the one the user taps to the calling activity. A tap puts the font's asset path and its display
 * name into extras, sets result code 1 and finishes. Pressing back instead returns code 4 with no
 * data, matching the color chooser.
 */
package com.garsano.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.fragmenttest.R;

public class TextFontActvity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textfont);

        TextView wwt = findViewById(R.id.wwt);
        // The same asset path is returned under "font" on a tap, so the caller can rebuild this
        // exact typeface with createFromAsset.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/ww.ttf");
        wwt.setTypeface(face);
        // Lets the plain label take focus and clicks so it acts like a button.
        wwt.setFocusable(true);
        wwt.setClickable(true);
        wwt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TextFontActvity.this,InfoActivity.class);
                Bundle bun = new Bundle();
                bun.putString("font", "fonts/ww.ttf");
                bun.putString("china", "娃娃体");
                intent.putExtras(bun);
                // Code 1 marks a font pick, distinct from the 2 used for a color result and the 3
                // used for an image result.
                TextFontActvity.this.setResult(1, intent);
                TextFontActvity.this.finish();
            }
        });

        TextView xk = findViewById(R.id.xk);
        Typeface xkface = Typeface.createFromAsset(getAssets(), "fonts/xk.ttf");
        xk.setTypeface(xkface);
        xk.setFocusable(true);
        xk.setClickable(true);
        xk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TextFontActvity.this,InfoActivity.class);
                Bundle bun = new Bundle();
                bun.putString("font", "fonts/xk.ttf");
                bun.putString("china", "行楷");
                intent.putExtras(bun);
                TextFontActvity.this.setResult(1, intent);
                TextFontActvity.this.finish();
            }
        });

        TextView jt = findViewById(R.id.jt);
        Typeface jtface = Typeface.createFromAsset(getAssets(), "fonts/jt.ttf");
        jt.setTypeface(jtface);
        jt.setFocusable(true);
        jt.setClickable(true);
        jt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TextFontActvity.this,InfoActivity.class);
                Bundle bun = new Bundle();
                bun.putString("font", "fonts/jt.ttf");
                bun.putString("china", "简体");
                intent.putExtras(bun);
                TextFontActvity.this.setResult(1, intent);
                TextFontActvity.this.finish();
            }
        });

    }
    @Override
    public void onBackPressed() {
        Log.i("我按返回键了", "onBackPressed");
        // Set before super finishes the activity; code 4 carries no intent, so the caller gets
        // null data.
        TextFontActvity.this.setResult(4);
        super.onBackPressed();
    }
}
