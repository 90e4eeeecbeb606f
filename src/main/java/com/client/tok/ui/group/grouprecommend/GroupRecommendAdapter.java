/*
 * Binds one recommended group per row, showing its avatar, name, official badge and signature. The
 * avatar is a composite built from a limited number of the group's stored peers, or a default
 * group picture when none are stored. The group key string is parsed with Long.valueOf for the
 * peer lookup, so it must be numeric. The base adapter holds the list and calls convert for each
 * row.
 */
package com.client.tok.ui.group.grouprecommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.client.tok.R;
import com.client.tok.bean.ContactInfo;
import com.client.tok.bean.GroupPeerBean;
import com.client.tok.tox.State;
import com.client.tok.ui.adapter.BaseAdapter;
import com.client.tok.ui.adapter.BaseViewHolder;
import com.client.tok.ui.group.groupcore.GroupMsgSender;
import com.client.tok.widget.GroupAvatarView;
import com.client.tok.widget.PortraitView;

import java.util.List;

public class GroupRecommendAdapter extends BaseAdapter<ContactInfo> {

    public GroupRecommendAdapter(Context context, List list) {
        this(context, R.layout.item_group_list, list);
    }

    public GroupRecommendAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, ContactInfo info) {
        GroupAvatarView groupIv = viewHolder.itemView.findViewById(R.id.id_group_avatar_iv);
        PortraitView avatarIv = viewHolder.itemView.findViewById(R.id.id_group_avatar_iv2);
        TextView firstLetterTv = viewHolder.itemView.findViewById(R.id.id_group_first_letter_tv);
        TextView nameTv = viewHolder.itemView.findViewById(R.id.id_group_name_tv);
        ImageView authIv = viewHolder.itemView.findViewById(R.id.id_group_auth_iv);
        TextView signatureTv = viewHolder.itemView.findViewById(R.id.id_group_signature_tv);

        // The letter label of the shared group row layout is never shown in this list.
        firstLetterTv.setVisibility(View.GONE);
        // Fetches at most GroupAvatarView.MAX_SIZE (9) known peers of the group to build the
        // composite avatar.
        List<GroupPeerBean> peerBeanList = State.infoRepo().getPeersLimit(Long.valueOf(info.getKey().getKey()), GroupAvatarView.MAX_SIZE);
        // Clears any click listener left on the portrait by an earlier use of this row.
        avatarIv.setOnClickListener(null);
        // A null or empty peer list falls back to the default avatar, so exactly one of the two
        // avatar views is visible.
        if (peerBeanList != null && peerBeanList.size() > 0) {
            groupIv.setVisibility(View.VISIBLE);
            avatarIv.setVisibility(View.GONE);
            groupIv.setPeerList(info.getKey().getKey(), peerBeanList);
        } else {
            groupIv.setVisibility(View.GONE);
            avatarIv.setVisibility(View.VISIBLE);
            avatarIv.setAvatarId(R.drawable.default_group_avatar);
        }

        nameTv.setText(info.getDisplayName());
        // Badge visibility is set on every bind, so a reused row never keeps the badge of a
        // previous group.
        authIv.setVisibility(GroupMsgSender.isOfficialGroup(info.getKey().getKey())?View.VISIBLE:View.GONE);
        nameTv.requestLayout();

        signatureTv.setText(info.getSignature());
    }

}
