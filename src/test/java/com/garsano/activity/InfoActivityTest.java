/*
 * Drives the app through Robolectric from its launcher intent: each test taps a button on
 * InfoActivity, builds the picker that the recorded intent names, acts in it, and feeds the
 * picker's result back to InfoActivity before checking labels, text color, typeface or url. The
 * image tests write real PNG files into the Pictures directory before opening the grid.
 * MyAdapter.mSelectedImage is static, so it is cleared before each test to keep selections from
 * carrying over.
 */
package com.garsano.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.example.fragmenttest.R;
import com.zhy.imageloader.MyAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Each job from the launcher: InfoActivity starts a picker, and the picker's result comes back. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    private Activity info;
    private Intent pickerIntent;

    @Before
    public void launch() throws Exception {
        MyAdapter.mSelectedImage.clear();
        // Resolving through the launcher entry also checks that InfoActivity is the activity the
        // app launches with.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.fragmenttest");
        info = start(launcher);
        assertTrue(info instanceof InfoActivity);
    }

    private static Activity start(Intent intent) throws Exception {
        // Builds whichever activity the intent names, so one helper starts InfoActivity and every
        // picker; setup runs create, start and resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a button on InfoActivity and starts the picker that it asks for. */
    private Activity open(int buttonId) throws Exception {
        info.findViewById(buttonId).performClick();
        // The started intent is kept because receiveResult needs that same intent to recover the
        // request code.
        pickerIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        return start(pickerIntent);
    }

    /** Hands a finished picker's result to InfoActivity, as the system does. */
    private void returnResult(Activity picker, int expectedCode) {
        // The picker must already have finished with the expected code before its result is
        // delivered.
        assertTrue(picker.isFinishing());
        assertEquals(expectedCode, shadowOf(picker).getResultCode());
        shadowOf(info).receiveResult(pickerIntent, expectedCode, shadowOf(picker).getResultIntent());
    }

    private TextView text(int id) {
        return info.findViewById(id);
    }

    @Test
    public void colorChoiceColorsContent() throws Exception {
        Activity picker = open(R.id.ztcolor);
        picker.findViewById(R.id.csbtn).performClick();
        returnResult(picker, 2);
        assertEquals(0xFFFFB90F, text(R.id.content).getCurrentTextColor());
        assertEquals("橙色", text(R.id.ztcolor).getText().toString());
    }

    @Test
    public void fontChoiceSetsContentTypeface() throws Exception {
        Typeface before = text(R.id.content).getTypeface();
        Activity picker = open(R.id.ztsize);
        picker.findViewById(R.id.wwt).performClick();
        returnResult(picker, 1);
        // A typeface built from an asset is a new object, so inequality with the initial one shows
        // the font was applied.
        assertNotEquals(before, text(R.id.content).getTypeface());
        assertEquals("娃娃体", text(R.id.ztsize).getText().toString());
    }

    @Test
    public void backInEitherPickerChangesNothing() throws Exception {
        int color = text(R.id.content).getCurrentTextColor();
        Typeface typeface = text(R.id.content).getTypeface();
        // Both pickers run against one InfoActivity, so the checks after the loop cover both back
        // presses.
        for (int button : new int[] {R.id.ztcolor, R.id.ztsize}) {
            CharSequence label = text(button).getText();
            Activity picker = open(button);
            // Back in a picker is expected to finish it with code 4, which InfoActivity ignores.
            picker.onBackPressed();
            returnResult(picker, 4);
            assertEquals(label, text(button).getText());
        }
        assertEquals(color, text(R.id.content).getCurrentTextColor());
        assertEquals(typeface, text(R.id.content).getTypeface());
    }

    private static File writeImage(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The Pictures directory may not exist yet; the result of mkdirs is not checked.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A tiny real PNG is written so that decoding it for the grid cell succeeds.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts the image grid and lays out its cells. */
    private GridView openGrid() throws Exception {
        GridView grid = open(R.id.localbtn).findViewById(R.id.id_gridView);
        // Grid children are created during layout, which runs on the main looper; idling it makes
        // getChildCount and getChildAt see the cells.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    @Test
    public void imageChoiceShowsItsUrl() throws Exception {
        File a = writeImage("a.png");
        writeImage("b.jpg");
        GridView grid = openGrid();
        assertEquals(2, grid.getChildCount());
        // File.list gives no fixed order, so the cell for a.png is found by its item name.
        int index = grid.getAdapter().getItem(0).equals("a.png") ? 0 : 1;
        grid.getChildAt(index).findViewById(R.id.id_item_image).performClick();
        returnResult((Activity) grid.getContext(), 3);
        // The expected url is "file:" plus the absolute path, which depends on the directory path
        // the grid was given.
        assertEquals("file:" + a.getAbsolutePath(), text(R.id.url).getText().toString());
    }

    @Test
    public void tappingSelectedImageUnmarksItAndStays() throws Exception {
        writeImage("a.png");
        openGrid().getChildAt(0).findViewById(R.id.id_item_image).performClick();
        // Reopening starts a second picker, which still sees the static selection made by the
        // first tap.
        GridView grid = openGrid();
        grid.getChildAt(0).findViewById(R.id.id_item_image).performClick();
        // A second tap on the same image clears the selection and, unlike a fresh pick, leaves the
        // picker open.
        assertTrue(MyAdapter.mSelectedImage.isEmpty());
        assertFalse(((Activity) grid.getContext()).isFinishing());
    }
}
