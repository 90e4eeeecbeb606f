package com.client.tok.ui.group;

import static com.client.tok.GroupBot.utf8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class GroupRecommendActivityTest {

    private static GroupRecommendInfo group(long id, String name) {
        return GroupRecommendInfo.newBuilder().setGroupId(id).setGroupName(utf8(name)).setMembersNum(5)
                .setShareId(utf8(String.valueOf(id))).setRemark(utf8(name + " remark")).build();
    }

    @Test
    public void opensWithFirstPageAndTapOpensQueryPage() throws Exception {
        GroupRecommendActivity activity = Robolectric.buildActivity(GroupRecommendActivity.class).setup().get();
        assertEquals(0, GroupRecommendReq.parseFrom(GroupBot.lastRequest(GroupCmd.TOX_GROUP_RECOMMEND_REQUEST)).getPage());

        GroupBot.send(GroupCmd.TOX_GROUP_RECOMMEND_RESPONSE, GroupRecommendResponse.newBuilder()
                .addInfo(group(1, "Official")).addInfo(group(77, "Hikers")).setEnd(1).build());

        RecyclerView list = activity.findViewById(R.id.id_group_member_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        assertEquals("Hikers", ((TextView) second.findViewById(R.id.id_group_name_tv)).getText().toString());
        assertEquals("Hikers remark", ((TextView) second.findViewById(R.id.id_group_signature_tv)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.id_group_auth_iv).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.id_group_auth_iv).getVisibility());

        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupQueryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("group_share_id"));
    }
}
