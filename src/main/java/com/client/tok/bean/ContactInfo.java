/*
 * Carries one contact row between the database and the UI. Nicknames are held as ToxNickname
 * values, which ToxNicknameConverter stores as text. Only getDisplayName has logic: it prefers an
 * alias that StringUtils.isEmpty does not reject, falls back to the name, and returns an empty
 * string when both are null. The other members are plain fields with a getter and setter each.
 * They hold friend state such as online, blocked, mute and bot flags beside group data such as
 * owner key, member count and share id.
 */
package com.client.tok.bean;

import com.client.tok.utils.StringUtils;

import im.tox.tox4j.core.data.ToxNickname;

/**
 * A row of friend_contacts: a friend, or a group (contact type 2).
 */
public class ContactInfo {
    /**
     * Row id as an int, unlike the long ids of Conversation and Message.
     */
    private int id;
    private ContactsKey key;
    /**
     * May be null; getDisplayName then returns an empty string instead of failing.
     */
    private ToxNickname name;
    private String avatar;
    private boolean online;
    private String status;
    private String signature;
    private boolean receivedAvatar;
    private boolean blocked;
    private boolean mute;
    /**
     * Shown in place of name when set and non-empty.
     */
    private ToxNickname alias;
    private int contactType;
    private boolean bot;
    private int botType;
    private boolean hasOfflineBot;
    private int contactState;
    private String ownerPk;
    private int memberSum;
    private int groupType;
    private String shareId;
    private long createTime;

    /**
     * The alias when one is set, else the name.
     */
    public String getDisplayName() {
        // Turns a null alias field into a null string, so the single empty check covers both a
        // missing and an empty alias.
        String alias = this.alias == null ? null : this.alias.toString();
        if (!StringUtils.isEmpty(alias)) {
            return alias;
        }
        // Reached when the alias is null or empty. For example, alias "" and name "n1" gives "n1",
        // and alias and name both null give "".
        return name == null ? "" : name.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ContactsKey getKey() {
        return key;
    }

    public void setKey(ContactsKey key) {
        this.key = key;
    }

    public ToxNickname getName() {
        return name;
    }

    public void setName(ToxNickname name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isReceivedAvatar() {
        return receivedAvatar;
    }

    public void setReceivedAvatar(boolean receivedAvatar) {
        this.receivedAvatar = receivedAvatar;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public ToxNickname getAlias() {
        return alias;
    }

    public void setAlias(ToxNickname alias) {
        this.alias = alias;
    }

    public int getContactType() {
        return contactType;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public boolean isBot() {
        return bot;
    }

    public void setBot(boolean bot) {
        this.bot = bot;
    }

    public int getBotType() {
        return botType;
    }

    public void setBotType(int botType) {
        this.botType = botType;
    }

    public boolean isHasOfflineBot() {
        return hasOfflineBot;
    }

    public void setHasOfflineBot(boolean hasOfflineBot) {
        this.hasOfflineBot = hasOfflineBot;
    }

    public int getContactState() {
        return contactState;
    }

    public void setContactState(int contactState) {
        this.contactState = contactState;
    }

    public String getOwnerPk() {
        return ownerPk;
    }

    public void setOwnerPk(String ownerPk) {
        this.ownerPk = ownerPk;
    }

    public int getMemberSum() {
        return memberSum;
    }

    public void setMemberSum(int memberSum) {
        this.memberSum = memberSum;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
