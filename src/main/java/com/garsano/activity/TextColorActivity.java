/*
 * Offers a fixed set of text colors as buttons and hands the chosen one back to the activity that
 * started it for a result, instead of applying it here. Each button puts two extras into a result
 * intent: the color as the decimal string of its packed ARGB int, and a display label. It then
 * sets result code 2 and finishes. Pressing back returns code 4 with no data, so the caller can
 * tell a pick from a cancel by the code alone.
 */
package com.garsano.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.example.fragmenttest.R;

public class TextColorActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textcolor);
        Button csbtn = findViewById(R.id.csbtn);
        csbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The intent names InfoActivity but only carries extras; setResult passes it to
                // the caller's onActivityResult and starts nothing.
                Intent intent = new Intent(TextColorActivity.this,InfoActivity.class);
                Bundle bun = new Bundle();
                // Color.rgb fixes alpha at 255, so the packed int is negative; turning this string
                // back into a color needs Integer.parseInt, not Color.parseColor.
                bun.putString("color",String.valueOf(Color.rgb(255, 185, 15)));
                bun.putString("colorStr", "橙色");
                intent.putExtras(bun);
                // Set before finish so the code and intent travel with this activity's result.
                TextColorActivity.this.setResult(2, intent);
                TextColorActivity.this.finish();
            }
        });

        Button hsbtn = findViewById(R.id.hsbtn);
        hsbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TextColorActivity.this,InfoActivity.class);
                Bundle bun = new Bundle();
                bun.putString("color",String.valueOf(Color.rgb(28, 28, 28)));
                bun.putString("colorStr", "黑色");
                intent.putExtras(bun);
                TextColorActivity.this.setResult(2, intent);
                TextColorActivity.this.finish();
            }
        });

        Button lsbtn = findViewById(R.id.lsbtn);
        lsbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TextColorActivity.this,InfoActivity.class);
                Bundle bun = new Bundle();
                bun.putString("color", String.valueOf(Color.rgb(34, 139, 34)));
                bun.putString("colorStr", "绿色");
                intent.putExtras(bun);
                TextColorActivity.this.setResult(2, intent);
                TextColorActivity.this.finish();
            }
        });
        Button bsbtn = findViewById(R.id.bsbtn);
        bsbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TextColorActivity.this,InfoActivity.class);
                Bundle bun = new Bundle();
                // rgb(255, 255, 255) packs to 0xFFFFFFFF, so this button stores "-1" as the color
                // string.
                bun.putString("color", String.valueOf(Color.rgb(255, 255, 255)));
                bun.putString("colorStr", "白色");
                intent.putExtras(bun);
                TextColorActivity.this.setResult(2, intent);
                TextColorActivity.this.finish();
            }
        });
        Button hhsbtn = findViewById(R.id.hhsbtn);
        hhsbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TextColorActivity.this,InfoActivity.class);
                Bundle bun = new Bundle();
                bun.putString("color",String.valueOf(Color.rgb(220, 220, 220)));
                bun.putString("colorStr", "灰色");
                intent.putExtras(bun);
                TextColorActivity.this.setResult(2, intent);
                TextColorActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Log.i("我按返回键了", "onBackPressed");
        // Must come before super.onBackPressed, which finishes the activity; no intent is
        // attached, so the caller receives null data for code 4.
        TextColorActivity.this.setResult(4);
        super.onBackPressed();
    }

}
