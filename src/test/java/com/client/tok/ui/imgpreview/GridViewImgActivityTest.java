/*
 * Fills the repository with received file messages and opens GridViewImgActivity for one chat by
 * its "pk" extra. It checks that the grid shows only that chat's images and videos, newest 32
 * first, in ascending time order. It also checks that videos carry a play icon, that a tap opens
 * ImgViewerActivity at the tapped index, and that a drag at the top loads the older items ahead of
 * them.
 */
package com.client.tok.ui.imgpreview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.client.tok.R;
import com.client.tok.bean.ContactsKey;
import com.client.tok.bean.ThumbViewInfo;
import com.client.tok.constant.FileKind;
import com.client.tok.constant.MessageType;
import com.client.tok.db.repository.InfoRepository;
import com.client.tok.tox.State;
import com.client.tok.ui.adapter.BaseAdapter;
import com.client.tok.ui.imgpreview.impl.ImgViewerActivity;

import im.tox.tox4j.core.data.ToxNickname;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridViewImgActivityTest {
    private static final String CHAT = "C0FFEE";

    /**
     * A received file message with path "/files/" plus the name, using time as its timestamp; the
     * other arguments are fixed.
     */
    private static void file(InfoRepository repo, String chat, long time, String name) {
        repo.receiveFileMsg(time, new ContactsKey(chat), new ContactsKey("FRIEND"), null,
                ToxNickname.unsafeFromValue("friend".getBytes()), "/files/" + name, name, time, 2, 3, true, 10,
                FileKind.DATA, 0, "");
    }

    @SuppressWarnings("unchecked")
    private static List<ThumbViewInfo> items(RecyclerView rv) {
        return ((BaseAdapter<ThumbViewInfo>) rv.getAdapter()).getDataList();
    }

    @Test
    public void showsNewestPageLoadsOlderAtTopAndOpensViewer() throws Exception {
        InfoRepository repo = State.infoRepo();
        // Times 1 to 40: even times are .MP4 videos, odd times are .jpg images.
        for (int t = 1; t <= 40; t++) {
            file(repo, CHAT, t, t % 2 == 0 ? "clip" + t + ".MP4" : "pic" + t + ".jpg");
        }
        // A PDF, a file in another chat, and a text message whose body looks like a file name must
        // all stay out of the grid.
        file(repo, CHAT, 41, "notes.pdf");
        file(repo, "OTHER", 42, "other.png");
        repo.receiveTxtMsg(new ContactsKey(CHAT), null, null, null, "hi.jpg", 43, 1, 1, true, MessageType.MESSAGE, 43);

        GridViewImgActivity activity = Robolectric.buildActivity(GridViewImgActivity.class,
                new Intent().putExtra("pk", CHAT)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.id_grid_view_rv);
        assertEquals(4, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // 40 media items, of which the newest 32 (times 9 to 40) form the first page, leaving
        // times 1 to 8.
        assertEquals(32, rv.getAdapter().getItemCount());
        assertEquals(9, items(rv).get(0).getTimeStamp());
        assertEquals(40, items(rv).get(31).getTimeStamp());

        // Position 31 is time 40, a video; position 30 is time 39, an image.
        View video = rv.findViewHolderForAdapterPosition(31).itemView;
        View image = rv.findViewHolderForAdapterPosition(30).itemView;
        assertEquals(View.VISIBLE, video.findViewById(R.id.id_play_iv).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.id_play_iv).getVisibility());

        image.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImgViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the tapped index, and the URL list holds the same item's path at that
        // index.
        assertEquals(30, viewer.getIntExtra(ImgViewerActivity.EXTRA_POSITION, -1));
        assertEquals("/files/pic39.jpg", viewer.getStringArrayListExtra(ImgViewerActivity.EXTRA_URLS).get(30));
        Robolectric.buildActivity(ImgViewerActivity.class, viewer).setup();

        // a drag down to the top loads the older page; a tap before it reaches the grid opens
        // the tapped cell's item
        long now = SystemClock.uptimeMillis();
        // DOWN at 100, then moves to 200 and far below, 500 ms apart, dragging down past the top
        // of the grid.
        float[] ys = {100, 200, 9000, 9000, 9000};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 500 * i, actions[i], 100, ys[i], 0));
        }
        // The tap comes before the older page is shown, so cell 0 is still time 9.
        Thread.sleep(300);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("/files/pic9.jpg", viewer.getStringArrayListExtra(ImgViewerActivity.EXTRA_URLS).get(0));

        // Polls up to 100 times, idling the looper 100 ms and sleeping 10 ms, until the older load
        // brings the grid to 40.
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(40, rv.getAdapter().getItemCount());
        assertEquals(1, items(rv).get(0).getTimeStamp());
    }
}
