/*
 * Checks on a Robolectric main looper how MarqueeTextView's paused state and scroll offset change
 * over time. The looper's clock is moved forward by hand, and the test asserts at each step. It
 * covers the delay before the first scroll, a pause and resume, the stop at the end of the rolling
 * duration, and restarts after each stop. It also checks the distance scrolled by short text.
 */
package com.client.tok.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.client.tok.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MarqueeTextViewTest {

    /**
     * Moves the paused looper's clock forward by ms and runs every message posted for that span.
     * Without this call, no delayed work of the view ever runs.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void scrollsPausesResumesStopsAndRestarts() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.firstScrollDelay, "200")
                .addAttribute(R.attr.rollingDuration, "1000")
                .addAttribute(R.attr.scrollMode, "1")
                .addAttribute(R.attr.scrollOrientation, "0")
                .build();
        MarqueeTextView view = new MarqueeTextView(RuntimeEnvironment.getApplication(), attrs);
        view.setText("A long line of news that runs across the control from right to left");
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 40);

        // 100 ms is still inside the 200 ms first delay.
        idle(100);
        assertTrue("waits the first delay", view.isPaused());
        // 250 ms have now passed in total, which is beyond the 200 ms delay.
        idle(150);
        assertFalse(view.isPaused());
        idle(300);
        // The view is never attached to a window, so nothing draws it and the test calls
        // computeScroll itself.
        view.computeScroll();
        assertTrue(view.getScrollX() > 0);

        view.pauseScroll();
        assertTrue(view.isPaused());
        view.resumeScroll();
        assertFalse(view.isPaused());

        // scroll mode once: it stops by itself at the end of the rolling duration
        idle(1100);
        view.computeScroll();
        assertTrue(view.isPaused());

        view.startScroll();
        // 250 ms passes the 200 ms first delay again.
        idle(250);
        assertFalse("scrolls again after a stop", view.isPaused());
        view.stopScroll();
        assertTrue(view.isPaused());

        // a stop during the first delay holds
        view.startScroll();
        idle(100);
        // The stop comes at 100 ms, before the 200 ms delay. The 300 ms idle then runs past the
        // time the scroll would have begun.
        view.stopScroll();
        idle(300);
        assertTrue(view.isPaused());

        // text narrower than the view scrolls its own width in pixels, not its length in chars
        view.setText("Short news");
        view.setTextScaleX(5f);
        view.startScroll();
        idle(700);
        view.computeScroll();
        // "Short news" has 10 characters, so an offset above 10 shows the distance is counted in
        // pixels.
        assertTrue(view.getScrollX() > 10);
    }
}
