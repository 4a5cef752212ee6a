package com.ka.fingerbloodpressure.scanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    private MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ka.fingerbloodpressure.scanner");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private void touch(MainActivity activity, int action) {
        activity.findViewById(R.id.back_image).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private void waitAndIdle() throws InterruptedException {
        Thread.sleep(3000); // past the 2.5 s hold, or the 1 s processing
        ShadowLooper.idleMainLooper();
    }

    private String status(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.display)).getText().toString();
    }

    @Test
    public void launchShowsPlaceThumbAndBanner() {
        MainActivity activity = launch();
        assertEquals(activity.getString(R.string.place_thumb), status(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.scanning_bar).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.display_18).getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.fbadd_page2)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void earlyLiftSaysIncompleteAndOpensNoResult() throws Exception {
        MainActivity activity = launch();
        touch(activity, MotionEvent.ACTION_DOWN);
        touch(activity, MotionEvent.ACTION_UP);
        assertEquals(activity.getString(R.string.scanning_incomplete), status(activity));
        touch(activity, MotionEvent.ACTION_DOWN);
        activity.onDestroy(); // leaving mid-hold
        waitAndIdle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fullScanShowsProcessingThenOpensResult() throws Exception {
        MainActivity activity = launch();
        touch(activity, MotionEvent.ACTION_DOWN);
        assertEquals(activity.getString(R.string.scanning), status(activity));
        waitAndIdle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.scanning_bar).getVisibility());
        waitAndIdle();
        assertFalse(dialog.isShowing());
        Thread.sleep(50); // a live timer posts every 10 ms
        assertTrue(shadowOf(activity.getMainLooper()).isIdle());
        assertEquals(ResultPg.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultShowsReadingInNormalAdultRange() {
        String text = ((TextView) Robolectric.setupActivity(ResultPg.class).findViewById(R.id.result)).getText().toString();
        assertTrue(text, text.matches("1[0-3]\\d/[6-8]\\d mmHg"));
    }
}
