/*
 * Drives the group recommendation screen under Robolectric, with GroupBot recording each request
 * the screen sends and delivering the responses the tests build. Each test starts the activity and
 * reads the page number of the last TOX_GROUP_RECOMMEND_REQUEST. It then feeds
 * GroupRecommendResponse pages back and checks the list rows, the started intent, the toast, or
 * how many requests went out. The group and page helpers build response entries. The drag helper
 * sends a touch sequence to the refresh layout and lets GroupBot settle, so each drag's request is
 * recorded before the next assertion.
 */
package com.client.tok.ui.group;

import static com.client.tok.GroupBot.utf8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.client.tok.GroupBot;
import com.client.tok.R;
import com.client.tok.ui.group.groupcore.GroupCmd;
import com.client.tok.ui.group.groupquery.GroupQueryActivity;
import com.client.tok.ui.group.grouprecommend.GroupRecommendActivity;

import im.tox.proto.Group.GroupRecommendInfo;
import im.tox.proto.Group.GroupRecommendReq;
import im.tox.proto.Group.GroupRecommendResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GroupRecommendActivityTest {

    /**
     * The share id is the group id as text, so a tap on the entry for id 77 can be checked against
     * the extra "77". The remark is the name plus " remark", and the member count is fixed at 5.
     */
    private static GroupRecommendInfo group(long id, String name) {
        return GroupRecommendInfo.newBuilder().setGroupId(id).setGroupName(utf8(name)).setMembersNum(5)
                .setShareId(utf8(String.valueOf(id))).setRemark(utf8(name + " remark")).build();
    }

    @Test
    public void opensWithFirstPageAndTapOpensQueryPage() throws Exception {
        GroupRecommendActivity activity = Robolectric.buildActivity(GroupRecommendActivity.class).setup().get();
        // Setup alone must already have sent the first request, and it asks for page 0.
        assertEquals(0, GroupRecommendReq.parseFrom(GroupBot.lastRequest(GroupCmd.TOX_GROUP_RECOMMEND_REQUEST)).getPage());

        // End flag 1 marks this as the last page.
        GroupBot.send(GroupCmd.TOX_GROUP_RECOMMEND_RESPONSE, GroupRecommendResponse.newBuilder()
                .addInfo(group(1, "Official")).addInfo(group(77, "Hikers")).setEnd(1).build());

        RecyclerView list = activity.findViewById(R.id.id_group_member_rv);
        // Without a measure and layout pass the RecyclerView binds no children, and getChildAt
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        assertEquals("Hikers", ((TextView) second.findViewById(R.id.id_group_name_tv)).getText().toString());
        assertEquals("Hikers remark", ((TextView) second.findViewById(R.id.id_group_signature_tv)).getText().toString());
        // The badge is hidden on the second row (id 77) and shown on the first (id 1).
        assertEquals(View.GONE, second.findViewById(R.id.id_group_auth_iv).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.id_group_auth_iv).getVisibility());

        // Tapping the row must start GroupQueryActivity with that entry's share id.
        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupQueryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("group_share_id"));
    }

    /**
     * Builds count entries with consecutive ids from firstId, named "G" plus the id, and no end
     * flag. For example, page(100, 3) gives G100, G101 and G102.
     */
    private static GroupRecommendResponse page(long firstId, int count) {
        GroupRecommendResponse.Builder builder = GroupRecommendResponse.newBuilder();
        for (int i = 0; i < count; i++) {
            builder.addInfo(group(firstId + i, "G" + (firstId + i)));
        }
        return builder.build();
    }

    /**
     * Page number of the most recent recommend request GroupBot recorded.
     */
    private static int requestedPage() throws Exception {
        return GroupRecommendReq.parseFrom(GroupBot.lastRequest(GroupCmd.TOX_GROUP_RECOMMEND_REQUEST)).getPage();
    }

    @Test
    public void shortPageIsFollowedAndLoadMoreAsksNextPageUntilTimeout() throws Exception {
        GroupRecommendActivity activity = Robolectric.buildActivity(GroupRecommendActivity.class).setup().get();
        // A 3-entry page without an end flag makes the screen ask for page 1 at once.
        GroupBot.send(GroupCmd.TOX_GROUP_RECOMMEND_RESPONSE, page(100, 3));
        assertEquals(1, requestedPage());
        // The 10-entry answer for page 1 triggers no further request, so the last request is still
        // page 1.
        GroupBot.send(GroupCmd.TOX_GROUP_RECOMMEND_RESPONSE, page(200, 10));
        assertEquals(1, requestedPage());
        RecyclerView list = activity.findViewById(R.id.id_group_member_rv);
        // Pages are appended: 3 + 10 = 13 rows.
        assertEquals(13, list.getAdapter().getItemCount());

        // drag up at the bottom of the list
        list.scrollToPosition(12);
        // Lets the scroll settle, so the drag is seen at the bottom of the list.
        GroupBot.idle();
        // A drag from y 400 up to 100 at the bottom asks for the next page, 2.
        drag(activity, 400, 100);
        assertEquals(2, requestedPage());

        // Page 2 gets no answer; after 15 seconds of main-looper time the screen shows a failure
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("Failed, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshAfterTimeoutsAndAfterAnAnswerAsksPageZeroAndShowsOneAnswerOnce() throws Exception {
        GroupRecommendActivity activity = Robolectric.buildActivity(GroupRecommendActivity.class).setup().get();
        // the bot stays silent twice; each pull to refresh asks for page 0 again
        for (int i = 0; i < 2; i++) {
            // Lets the previous request time out before the next pull.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            int sent = GroupBot.sentCount();
            // A drag from 100 down to 400 pulls to refresh; exactly one new request must go out,
            // for page 0.
            drag(activity, 100, 400);
            assertEquals(sent + 1, GroupBot.sentCount());
            assertEquals(0, requestedPage());
        }
        // The first answer, with its end flag, fills the list with 3 rows.
        GroupBot.send(GroupCmd.TOX_GROUP_RECOMMEND_RESPONSE, page(100, 3).toBuilder().setEnd(1).build());
        RecyclerView list = activity.findViewById(R.id.id_group_member_rv);
        assertEquals(3, list.getAdapter().getItemCount());

        // a refresh after the answered page asks for page 0 again and replaces the list
        int sent = GroupBot.sentCount();
        drag(activity, 100, 400);
        assertEquals(sent + 1, GroupBot.sentCount());
        assertEquals(0, requestedPage());
        // The new page replaces the old rows instead of being appended: 2 rows, starting with
        // G300.
        GroupBot.send(GroupCmd.TOX_GROUP_RECOMMEND_RESPONSE, page(300, 2).toBuilder().setEnd(1).build());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("G300", ((TextView) list.getChildAt(0).findViewById(R.id.id_group_name_tv)).getText().toString());
    }

    /**
     * Sends DOWN, MOVE and UP at x 100, 50 ms apart. With fromY below toY the drag pulls down;
     * otherwise it pushes up. GroupBot.idle then runs pending work, so the request is recorded
     * before the caller asserts.
     */
    private static void drag(GroupRecommendActivity activity, float fromY, float toY) {
        View refresh = activity.findViewById(R.id.id_refresh_layout);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, toY, 0));
        GroupBot.idle();
    }
}
