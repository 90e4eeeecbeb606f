/*
 * Each message type passes a string of kind letters to GroupMessage, which holds the values in an
 * array indexed by field number. GroupMessage answers the protobuf-lite hooks in dynamicMethod:
 * writeTo and getSerializedSize for output, merge for parsing, and visit for the library's merging
 * and comparing. Builders start from a type's frozen default instance and copy the message before
 * each set or add. Parsing uses one DefaultInstanceBasedParser per type, kept on its default
 * instance. Nested and repeated message fields find their element type through nested.
 */
package im.tox.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Holder for the messages exchanged with the group bot. Written by hand in the protobuf-lite 3.0
 * form of FindFriend, with only the messages and fields this app uses. Each message keeps its
 * fields by field number, and all of them share one writer, one reader and one visitor
 * (GroupMessage), so a message only names the kind of each field.
 */
public final class Group {
    /**
     * Field kinds, one letter a field, in field-number order from 1.
     */
    private static final char INT64 = 'L';
    private static final char INT32 = 'I';
    private static final char BYTES = 'B';
    /**
     * M is a single nested message. Its slot stays null until set or parsed, and reads fall back
     * to the nested type's default instance.
     */
    private static final char MESSAGE = 'M';
    /**
     * R is a repeated field of messages: each element is written as its own length-delimited entry
     * under the field number. No letter stands for repeated scalars.
     */
    private static final char REPEATED = 'R';

    /**
     * Only a namespace for the message types; it is never instantiated.
     */
    private Group() {
    }

    /**
     * The shared part of every group message: fields stored by number, written and read as
     * protobuf does. Empty scalars are not written, so a missing field reads back as 0 or EMPTY.
     */
    abstract static class GroupMessage<M extends GroupMessage<M, B>, B extends GroupBuilder<M, B>>
            extends GeneratedMessageLite<M, B> {
        /**
         * One letter for each field number from 1; its length fixes how many fields the message
         * has and the size of fields.
         */
        private final String kinds;
        /**
         * Values indexed by field number minus one: Long, Integer, ByteString, a MessageLite or
         * null, or a ProtobufList, matching the letter at the same index.
         */
        private final Object[] fields;
        /**
         * Only the default instance's copy is ever set, by GET_PARSER. It is volatile so the
         * double-checked creation there hands other threads a fully built parser.
         */
        private volatile Parser<M> parser;

        /**
         * Every slot starts at its kind's default, so a new message with kinds "LRI" holds [0L,
         * empty list, 0] and serializes to zero bytes.
         */
        GroupMessage(String kinds) {
            this.kinds = kinds;
            this.fields = new Object[kinds.length()];
            for (int i = 0; i < fields.length; i++) {
                fields[i] = defaultValue(kinds.charAt(i));
            }
        }

        /**
         * Defaults follow proto3: zero numbers, empty bytes and the library's shared empty list. A
         * MESSAGE kind falls to the default branch and stays null.
         */
        private static Object defaultValue(char kind) {
            switch (kind) {
                case INT64:
                    return 0L;
                case INT32:
                    return 0;
                case BYTES:
                    return ByteString.EMPTY;
                case REPEATED:
                    return emptyProtobufList();
                default:
                    return null;
            }
        }

        /**
         * Called in each type's DEFAULT_INSTANCE initializer. It returns its argument, so the
         * freeze happens inside the field's initializer.
         */
        static <T extends GroupMessage<?, ?>> T frozen(T message) {
            message.makeImmutable();
            return message;
        }

        /**
         * These answer NEW_MUTABLE_INSTANCE, NEW_BUILDER and GET_DEFAULT_INSTANCE. defaults must
         * return the single frozen DEFAULT_INSTANCE, because the parser and every builder start
         * from it.
         */
        abstract M newMessage();

        abstract B createBuilder();

        abstract M defaults();

        /**
         * The default instance of the message type of a message or repeated field.
         */
        GeneratedMessageLite<?, ?> nested(int number) {
            // Types with an M or R kind override this, because merge calls getParserForType on the
            // result and cannot work with null. Every override here ignores number, since each
            // such type has exactly one nested type.
            return null;
        }

        long getLong(int number) {
            return (Long) fields[number - 1];
        }

        int getInt(int number) {
            return (Integer) fields[number - 1];
        }

        ByteString getBytes(int number) {
            return (ByteString) fields[number - 1];
        }

        @SuppressWarnings("unchecked")
        <T> T getMessage(int number) {
            Object value = fields[number - 1];
            // An unset message field reads as its type's default instance, so
            // GroupMessageRead.getLastMsg never returns null.
            return (T) (value != null ? value : nested(number));
        }

        @SuppressWarnings("unchecked")
        <T> List<T> getList(int number) {
            // This is the stored list itself. For a built message it has been frozen by
            // MAKE_IMMUTABLE, so it is for reading only.
            return (List<T>) fields[number - 1];
        }

        void set(int number, Object value) {
            // Rejecting null keeps every set slot non-null, which writeTo, getSerializedSize and
            // visit rely on when they cast and compare values.
            if (value == null) {
                throw new NullPointerException();
            }
            // The boxed type must match the kind. The typed builder setters take long for L and
            // int for I, so autoboxing stores Long and Integer, as the getters expect.
            fields[number - 1] = value;
        }

        @SuppressWarnings("unchecked")
        void add(int number, Object value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ProtobufList<Object> list = (ProtobufList<Object>) fields[number - 1];
            // The shared empty default, or a list frozen by MAKE_IMMUTABLE that another message
            // may still hold, cannot be changed. It is replaced by a mutable copy before the
            // append.
            if (!list.isModifiable()) {
                list = mutableCopy(list);
                fields[number - 1] = list;
            }
            list.add(value);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in field-number order, and zero numbers, empty bytes and unset
            // messages are skipped. A GroupInfoReq with groupId 5 writes 08 05 (tag 1 << 3 | 0,
            // then the varint 5); one with groupId 0 writes nothing.
            for (int i = 0; i < fields.length; i++) {
                int number = i + 1;
                Object value = fields[i];
                switch (kinds.charAt(i)) {
                    case INT64:
                        if ((Long) value != 0L) {
                            output.writeInt64(number, (Long) value);
                        }
                        break;
                    case INT32:
                        if ((Integer) value != 0) {
                            output.writeInt32(number, (Integer) value);
                        }
                        break;
                    case BYTES:
                        if (!((ByteString) value).isEmpty()) {
                            output.writeBytes(number, (ByteString) value);
                        }
                        break;
                    case MESSAGE:
                        if (value != null) {
                            output.writeMessage(number, (MessageLite) value);
                        }
                        break;
                    default:
                        // The default branch is the R kind. Each element is its own entry under
                        // the same number, so three peers become three field-3 entries in list
                        // order.
                        for (Object item : (List<?>) value) {
                            output.writeMessage(number, (MessageLite) item);
                        }
                }
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached: a built message is never changed, the builder copies before each write.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // This must skip exactly the fields writeTo skips and count each the same way, because
            // the library sizes output buffers from this number. A field 3 holding three bytes
            // counts 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
            size = 0;
            for (int i = 0; i < fields.length; i++) {
                int number = i + 1;
                Object value = fields[i];
                switch (kinds.charAt(i)) {
                    case INT64:
                        if ((Long) value != 0L) {
                            size += CodedOutputStream.computeInt64Size(number, (Long) value);
                        }
                        break;
                    case INT32:
                        if ((Integer) value != 0) {
                            size += CodedOutputStream.computeInt32Size(number, (Integer) value);
                        }
                        break;
                    case BYTES:
                        if (!((ByteString) value).isEmpty()) {
                            size += CodedOutputStream.computeBytesSize(number, (ByteString) value);
                        }
                        break;
                    case MESSAGE:
                        if (value != null) {
                            size += CodedOutputStream.computeMessageSize(number, (MessageLite) value);
                        }
                        break;
                    default:
                        for (Object item : (List<?>) value) {
                            size += CodedOutputStream.computeMessageSize(number, (MessageLite) item);
                        }
                }
            }
            // Later calls on this message return the stored sum at once.
            memoizedSerializedSize = size;
            return size;
        }

        @SuppressWarnings("unchecked")
        private void visit(Visitor visitor, GroupMessage<?, ?> other) {
            // Each pair of matching slots goes to the library's visitor, with non-zero or
            // non-empty as presence, and the visitor's result replaces the slot. The library uses
            // this to copy a message into a builder and to compare two messages. Both messages are
            // of the same type, so their kinds match index for index.
            for (int i = 0; i < fields.length; i++) {
                Object mine = fields[i];
                Object theirs = other.fields[i];
                switch (kinds.charAt(i)) {
                    case INT64:
                        fields[i] = visitor.visitLong((Long) mine != 0L, (Long) mine, (Long) theirs != 0L, (Long) theirs);
                        break;
                    case INT32:
                        fields[i] = visitor.visitInt((Integer) mine != 0, (Integer) mine, (Integer) theirs != 0, (Integer) theirs);
                        break;
                    case BYTES:
                        fields[i] = visitor.visitByteString(mine != ByteString.EMPTY, (ByteString) mine,
                                theirs != ByteString.EMPTY, (ByteString) theirs);
                        break;
                    case MESSAGE:
                        fields[i] = visitor.visitMessage((MessageLite) mine, (MessageLite) theirs);
                        break;
                    default:
                        fields[i] = visitor.visitList((ProtobufList<Object>) mine, (ProtobufList<Object>) theirs);
                }
            }
        }

        private void merge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                while (true) {
                    // readTag gives 0 at the end of the input.
                    int tag = input.readTag();
                    if (tag == 0) {
                        return;
                    }
                    // The low three bits are the wire type and the rest the field number: tag 26
                    // is field 3 with wire type 2, a bytes or message field.
                    int number = tag >>> 3;
                    int wireType = tag & 7;
                    // A number outside 1 to the field count gets kind 0 and matches no branch, so
                    // it goes to skipField. A known number arriving with a wire type its kind does
                    // not expect is skipped the same way.
                    char kind = number >= 1 && number <= fields.length ? kinds.charAt(number - 1) : 0;
                    if (kind == INT64 && wireType == 0) {
                        // A scalar field seen again overwrites the earlier value, so the last one
                        // read wins.
                        fields[number - 1] = input.readInt64();
                    } else if (kind == INT32 && wireType == 0) {
                        fields[number - 1] = input.readInt32();
                    } else if (kind == BYTES && wireType == 2) {
                        fields[number - 1] = input.readBytes();
                    } else if (kind == MESSAGE && wireType == 2) {
                        fields[number - 1] = input.readMessage(nested(number).getParserForType(), extensionRegistry);
                    } else if (kind == REPEATED && wireType == 2) {
                        // Each occurrence of a repeated field appends one element parsed with the
                        // nested type's parser. add makes the list mutable on the first append.
                        add(number, input.readMessage(nested(number).getParserForType(), extensionRegistry));
                    } else if (!input.skipField(tag)) {
                        // Unknown fields are dropped; an end-group tag ends this message.
                        return;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // dynamicMethod cannot throw checked exceptions, so a parse error leaves wrapped
                // in a RuntimeException. This partly filled message is attached as the unfinished
                // message.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Other I/O failures become InvalidProtocolBufferException first, so callers meet
                // one exception type.
                throw new RuntimeException(
                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // The library drives every message through this one hook. It is final, so each type
            // supplies only newMessage, createBuilder, defaults and nested.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return newMessage();
                // The library takes any non-null answer as initialized, so returning the default
                // instance passes every check.
                case IS_INITIALIZED:
                    // No required fields: always initialized.
                    return defaults();
                case MAKE_IMMUTABLE:
                    // Only repeated lists are frozen: the other slots hold longs, ints and
                    // ByteStrings, which cannot change, or a message reference.
                    for (int i = 0; i < fields.length; i++) {
                        if (kinds.charAt(i) == REPEATED) {
                            ((ProtobufList<?>) fields[i]).makeImmutable();
                        }
                    }
                    return null;
                case NEW_BUILDER:
                    return createBuilder();
                case VISIT:
                    // arg0 is the library's visitor and arg1 the other message of this type. The
                    // answer is this message, with its slots replaced by what the visitor
                    // returned.
                    visit((Visitor) arg0, (GroupMessage<?, ?>) arg1);
                    return this;
                case MERGE_FROM_STREAM:
                    // The parsed values go into this instance's own slots. Like
                    // GET_DEFAULT_INSTANCE, the answer is the default instance.
                    merge((CodedInputStream) arg0, (ExtensionRegistryLite) arg1);
                    // the merged values are in this object's fields: fall through
                case GET_DEFAULT_INSTANCE:
                    return defaults();
                case GET_PARSER:
                    // Each type has one parser. It lives on the default instance whichever
                    // instance is asked, and is created at most once: the null check is repeated
                    // under the lock.
                    GroupMessage<M, B> defaults = defaults();
                    if (defaults.parser == null) {
                        synchronized (defaults) {
                            if (defaults.parser == null) {
                                defaults.parser = new DefaultInstanceBasedParser<>(defaults());
                            }
                        }
                    }
                    return defaults.parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The shared part of every builder: each write copies the message first, so messages built
     * before are not changed.
     */
    abstract static class GroupBuilder<M extends GroupMessage<M, B>, B extends GroupBuilder<M, B>>
            extends GeneratedMessageLite.Builder<M, B> {
        /**
         * The library builder keeps this default instance and makes a mutable instance of its own
         * to write into.
         */
        GroupBuilder(M defaultInstance) {
            super(defaultInstance);
        }

        @SuppressWarnings("unchecked")
        B set(int number, Object value) {
            // A copy is needed before every change: after build, the builder's instance is the
            // message just returned, and writing to it in place would change that message.
            copyOnWrite();
            instance.set(number, value);
            // The cast holds because each concrete Builder names itself as B.
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B add(int number, Object value) {
            copyOnWrite();
            instance.add(number, value);
            return (B) this;
        }
    }

    /**
     * The bot's answer to a group create request.
     */
    public static final class GroupCreateRes extends GroupMessage<GroupCreateRes, GroupCreateRes.Builder> {
        /**
         * Built and frozen once when the class loads. newBuilder and parseFrom start from it, and
         * defaults returns it.
         */
        private static final GroupCreateRes DEFAULT_INSTANCE = frozen(new GroupCreateRes());

        private GroupCreateRes() {
            // Field 1 code (int32), 2 groupId (int64), 3 groupName (bytes). Code 0 is never
            // written, so code 0, group 12 and a two-byte name give 10 0C 1A 02 and the two name
            // bytes: tag 16 is field 2 as a varint, tag 26 is field 3 length-delimited.
            super("ILB");
        }

        public int getCode() {
            return getInt(1);
        }

        public long getGroupId() {
            return getLong(2);
        }

        public ByteString getGroupName() {
            return getBytes(3);
        }

        /**
         * Reads the whole array. Malformed input throws InvalidProtocolBufferException, and an
         * empty array gives code 0, group 0 and an empty name.
         */
        public static GroupCreateRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Each call gives a separate builder that starts from the default instance.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupCreateRes newMessage() {
            return new GroupCreateRes();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupCreateRes defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupCreateRes, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setCode(int value) {
                // Setting 0 is allowed but leaves field 1 off the wire, so a reader cannot tell it
                // from an unset code.
                return set(1, value);
            }

            public Builder setGroupId(long value) {
                return set(2, value);
            }

            public Builder setGroupName(ByteString value) {
                return set(3, value);
            }
        }
    }

    /**
     * A peer joined a group, or an invite failed.
     */
    public static final class GroupInviteNotice extends GroupMessage<GroupInviteNotice, GroupInviteNotice.Builder> {
        private static final GroupInviteNotice DEFAULT_INSTANCE = frozen(new GroupInviteNotice());

        private GroupInviteNotice() {
            // Field 1 groupId (int64), 2 code (int32), then 3 inviterPk, 4 inviterName, 5
            // inviteePk and 6 inviteeName (bytes). A notice with empty names writes only the
            // fields that hold values, such as 1, 3 and 5.
            super("LIBBBB");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public int getCode() {
            return getInt(2);
        }

        public ByteString getInviterPk() {
            return getBytes(3);
        }

        public ByteString getInviterName() {
            return getBytes(4);
        }

        public ByteString getInviteePk() {
            return getBytes(5);
        }

        public ByteString getInviteeName() {
            return getBytes(6);
        }

        public static GroupInviteNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The same parse as the array overload, taking a ByteString, the type every bytes getter
         * here returns.
         */
        public static GroupInviteNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupInviteNotice newMessage() {
            return new GroupInviteNotice();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupInviteNotice defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupInviteNotice, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setCode(int value) {
                return set(2, value);
            }

            public Builder setInviterPk(ByteString value) {
                return set(3, value);
            }

            public Builder setInviterName(ByteString value) {
                return set(4, value);
            }

            /**
             * A null key throws NullPointerException from set. ByteString.EMPTY stores an empty
             * key instead, which is then left off the wire.
             */
            public Builder setInviteePk(ByteString value) {
                return set(5, value);
            }

            public Builder setInviteeName(ByteString value) {
                return set(6, value);
            }
        }
    }

    /**
     * One peer of a group.
     */
    public static final class GroupPeer extends GroupMessage<GroupPeer, GroupPeer.Builder> {
        private static final GroupPeer DEFAULT_INSTANCE = frozen(new GroupPeer());

        private GroupPeer() {
            // Field 1 peerPk, 2 peerName (bytes), 3 confirmFlag (int32). Peers arrive only inside
            // the peer list replies, so this type has no parseFrom; those replies parse it through
            // the parser of the instance below.
            super("BBI");
        }

        public ByteString getPeerPk() {
            return getBytes(1);
        }

        public ByteString getPeerName() {
            return getBytes(2);
        }

        public int getConfirmFlag() {
            return getInt(3);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static GroupPeer getDefaultInstance() {
            // Returned by the nested overrides of both peer list replies, so merge reaches
            // GroupPeer's parser for each element.
            return DEFAULT_INSTANCE;
        }

        @Override
        GroupPeer newMessage() {
            return new GroupPeer();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupPeer defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupPeer, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeerPk(ByteString value) {
                return set(1, value);
            }

            public Builder setPeerName(ByteString value) {
                return set(2, value);
            }

            public Builder setConfirmFlag(int value) {
                return set(3, value);
            }
        }
    }

    /**
     * A group's whole peer list.
     */
    public static final class GroupPeerListRes extends GroupMessage<GroupPeerListRes, GroupPeerListRes.Builder> {
        private static final GroupPeerListRes DEFAULT_INSTANCE = frozen(new GroupPeerListRes());

        private GroupPeerListRes() {
            // Field 1 groupId, 2 ownerPk, 3 repeated GroupPeer. Two peers are two separate field-3
            // entries, each with tag 26 and holding one encoded peer.
            super("LBR");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public ByteString getOwnerPk() {
            return getBytes(2);
        }

        public List<GroupPeer> getGroupPeerList() {
            // Never null: an unset list is the shared empty list, and a parsed one keeps the peers
            // in the order they arrived.
            return getList(3);
        }

        @Override
        GeneratedMessageLite<?, ?> nested(int number) {
            // Field 3 is the only nested field, so the number is not checked.
            return GroupPeer.getDefaultInstance();
        }

        public static GroupPeerListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupPeerListRes newMessage() {
            return new GroupPeerListRes();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupPeerListRes defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupPeerListRes, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setOwnerPk(ByteString value) {
                return set(2, value);
            }

            /**
             * add copies the builder's message first and then appends. build freezes the list, so
             * a later add on the same builder works on a fresh copy.
             */
            public Builder addGroupPeer(GroupPeer value) {
                return add(3, value);
            }
        }
    }

    /**
     * One page of a group's peer list; end is 0 while more follow.
     */
    public static final class GroupPeerListNewRes extends GroupMessage<GroupPeerListNewRes, GroupPeerListNewRes.Builder> {
        private static final GroupPeerListNewRes DEFAULT_INSTANCE = frozen(new GroupPeerListNewRes());

        private GroupPeerListNewRes() {
            // Field 1 groupId, 2 repeated GroupPeer, 3 end (int32). The list sits at field 2 here
            // and at 3 in GroupPeerListRes, so bytes of one reply do not read as the other.
            super("LRI");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public List<GroupPeer> getGroupPeerList() {
            return getList(2);
        }

        /**
         * An absent field also reads as 0, since 0 is never written.
         */
        public int getEnd() {
            return getInt(3);
        }

        @Override
        GeneratedMessageLite<?, ?> nested(int number) {
            // Gives the element type for field 2, whatever number is passed.
            return GroupPeer.getDefaultInstance();
        }

        public static GroupPeerListNewRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupPeerListNewRes newMessage() {
            return new GroupPeerListNewRes();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupPeerListNewRes defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupPeerListNewRes, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder addGroupPeer(GroupPeer value) {
                return add(2, value);
            }

            public Builder setEnd(int value) {
                return set(3, value);
            }
        }
    }

    /**
     * A group's name was changed.
     */
    public static final class GroupSetTitleNotice extends GroupMessage<GroupSetTitleNotice, GroupSetTitleNotice.Builder> {
        private static final GroupSetTitleNotice DEFAULT_INSTANCE = frozen(new GroupSetTitleNotice());

        private GroupSetTitleNotice() {
            // Field 1 groupId (int64), 2 groupName (bytes). A rename to an empty name writes only
            // field 1, and the reader sees EMPTY.
            super("LB");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public ByteString getGroupName() {
            return getBytes(2);
        }

        public static GroupSetTitleNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupSetTitleNotice newMessage() {
            return new GroupSetTitleNotice();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupSetTitleNotice defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupSetTitleNotice, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setGroupName(ByteString value) {
                return set(2, value);
            }
        }
    }

    /**
     * A group's info.
     */
    public static final class GroupInfoRes extends GroupMessage<GroupInfoRes, GroupInfoRes.Builder> {
        private static final GroupInfoRes DEFAULT_INSTANCE = frozen(new GroupInfoRes());

        private GroupInfoRes() {
            super("LBBIIBBI");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public ByteString getGroupName() {
            return getBytes(2);
        }

        public ByteString getOwnerPk() {
            return getBytes(3);
        }

        public int getMembersNum() {
            return getInt(4);
        }

        public int getType() {
            return getInt(5);
        }

        public ByteString getShareId() {
            return getBytes(6);
        }

        public ByteString getRemark() {
            return getBytes(7);
        }

        public int getStatus() {
            return getInt(8);
        }

        public static GroupInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupInfoRes newMessage() {
            return new GroupInfoRes();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupInfoRes defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupInfoRes, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setGroupName(ByteString value) {
                return set(2, value);
            }

            public Builder setOwnerPk(ByteString value) {
                return set(3, value);
            }

            /**
             * Any non-zero int32 is written. A negative one takes ten bytes as a varint, since it
             * is sign-extended to 64 bits.
             */
            public Builder setMembersNum(int value) {
                return set(4, value);
            }

            public Builder setType(int value) {
                return set(5, value);
            }

            public Builder setShareId(ByteString value) {
                return set(6, value);
            }

            public Builder setRemark(ByteString value) {
                return set(7, value);
            }

            public Builder setStatus(int value) {
                return set(8, value);
            }
        }
    }

    /**
     * A peer left a group.
     */
    public static final class GroupLeaveNotice extends GroupMessage<GroupLeaveNotice, GroupLeaveNotice.Builder> {
        private static final GroupLeaveNotice DEFAULT_INSTANCE = frozen(new GroupLeaveNotice());

        private GroupLeaveNotice() {
            // Field 1 groupId (int64), 2 peerPk, 3 peerName (bytes). GroupKickoutNotice uses the
            // same kinds, so nothing in the bytes tells the two notices apart.
            super("LBB");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public ByteString getPeerPk() {
            return getBytes(2);
        }

        public ByteString getPeerName() {
            return getBytes(3);
        }

        public static GroupLeaveNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The same parse as the array overload, for bytes already held as a ByteString.
         */
        public static GroupLeaveNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupLeaveNotice newMessage() {
            return new GroupLeaveNotice();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupLeaveNotice defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupLeaveNotice, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setPeerPk(ByteString value) {
                return set(2, value);
            }

            public Builder setPeerName(ByteString value) {
                return set(3, value);
            }
        }
    }

    /**
     * A peer was removed from a group.
     */
    public static final class GroupKickoutNotice extends GroupMessage<GroupKickoutNotice, GroupKickoutNotice.Builder> {
        private static final GroupKickoutNotice DEFAULT_INSTANCE = frozen(new GroupKickoutNotice());

        private GroupKickoutNotice() {
            // Same layout as GroupLeaveNotice: 1 groupId (int64), then 2 peerPk and 3 peerName
            // (bytes).
            super("LBB");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public ByteString getPeerPk() {
            return getBytes(2);
        }

        public ByteString getPeerName() {
            return getBytes(3);
        }

        public static GroupKickoutNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupKickoutNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupKickoutNotice newMessage() {
            return new GroupKickoutNotice();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupKickoutNotice defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupKickoutNotice, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setPeerPk(ByteString value) {
                return set(2, value);
            }

            public Builder setPeerName(ByteString value) {
                return set(3, value);
            }
        }
    }

    /**
     * A group was dismissed.
     */
    public static final class GroupDismissNotice extends GroupMessage<GroupDismissNotice, GroupDismissNotice.Builder> {
        private static final GroupDismissNotice DEFAULT_INSTANCE = frozen(new GroupDismissNotice());

        private GroupDismissNotice() {
            // A single field, 1 groupId. A notice for group 0 serializes to zero bytes, and
            // parsing an empty array gives group 0.
            super("L");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public static GroupDismissNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupDismissNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupDismissNotice newMessage() {
            return new GroupDismissNotice();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupDismissNotice defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupDismissNotice, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }
        }
    }

    /**
     * A request about a group failed.
     */
    public static final class GroupErrorNotice extends GroupMessage<GroupErrorNotice, GroupErrorNotice.Builder> {
        private static final GroupErrorNotice DEFAULT_INSTANCE = frozen(new GroupErrorNotice());

        private GroupErrorNotice() {
            // Field 1 groupId (int64), 2 code (int32). Code 0 is dropped on write; groupId 4 with
            // code 3 is 08 04 10 03.
            super("LI");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public int getCode() {
            return getInt(2);
        }

        public static GroupErrorNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupErrorNotice newMessage() {
            return new GroupErrorNotice();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupErrorNotice defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupErrorNotice, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setCode(int value) {
                return set(2, value);
            }
        }
    }

    /**
     * One stored group message: a text, a file or an embedded group event.
     */
    public static final class GroupRealMsg extends GroupMessage<GroupRealMsg, GroupRealMsg.Builder> {
        private static final GroupRealMsg DEFAULT_INSTANCE = frozen(new GroupRealMsg());

        private GroupRealMsg() {
            // Fields 1 groupId, 2 msgId, 3 prevMsgId, 4 nextMsgId and 5 createTime (int64); 6 frPk
            // and 7 frName (bytes); 8 msgType (int32); 9 msg and 10 fileDisplayName (bytes); 11
            // fileSize (int64); 12 checksum (bytes). Every tag fits in one byte: field 12 as bytes
            // is (12 << 3) | 2 = 98.
            super("LLLLLBBIBBLB");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public long getMsgId() {
            return getLong(2);
        }

        public long getPrevMsgId() {
            return getLong(3);
        }

        public long getNextMsgId() {
            return getLong(4);
        }

        public long getCreateTime() {
            return getLong(5);
        }

        public ByteString getFrPk() {
            return getBytes(6);
        }

        public ByteString getFrName() {
            return getBytes(7);
        }

        public int getMsgType() {
            return getInt(8);
        }

        public ByteString getMsg() {
            return getBytes(9);
        }

        public ByteString getFileDisplayName() {
            return getBytes(10);
        }

        public long getFileSize() {
            return getLong(11);
        }

        public ByteString getChecksum() {
            return getBytes(12);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static GroupRealMsg getDefaultInstance() {
            // Used by the nested overrides of GroupMessagePullNewRes and GroupMessageRead, and
            // returned by getLastMsg when no message is set.
            return DEFAULT_INSTANCE;
        }

        @Override
        GroupRealMsg newMessage() {
            return new GroupRealMsg();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupRealMsg defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupRealMsg, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setMsgId(long value) {
                return set(2, value);
            }

            public Builder setPrevMsgId(long value) {
                return set(3, value);
            }

            public Builder setNextMsgId(long value) {
                return set(4, value);
            }

            public Builder setCreateTime(long value) {
                return set(5, value);
            }

            public Builder setFrPk(ByteString value) {
                return set(6, value);
            }

            public Builder setFrName(ByteString value) {
                return set(7, value);
            }

            public Builder setMsgType(int value) {
                return set(8, value);
            }

            public Builder setMsg(ByteString value) {
                return set(9, value);
            }

            public Builder setFileDisplayName(ByteString value) {
                return set(10, value);
            }

            /**
             * A size of 0 is not written, so such a message has no field 11 at all.
             */
            public Builder setFileSize(long value) {
                return set(11, value);
            }

            public Builder setChecksum(ByteString value) {
                return set(12, value);
            }
        }
    }

    /**
     * A page of pulled group messages.
     */
    public static final class GroupMessagePullNewRes extends GroupMessage<GroupMessagePullNewRes, GroupMessagePullNewRes.Builder> {
        private static final GroupMessagePullNewRes DEFAULT_INSTANCE = frozen(new GroupMessagePullNewRes());

        private GroupMessagePullNewRes() {
            // Fields 1 groupId, 2 repeated GroupRealMsg, 3 direction, 4 tail, 5 leftCount (int32),
            // 6 startMsgId, 7 endMsgId (int64), 8 end (int32). groupId, startMsgId, endMsgId,
            // direction and tail match the five values ReqCache keys a pull by; tail is an int
            // here and a boolean there.
            super("LRIIILLI");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public List<GroupRealMsg> getMsgList() {
            // Messages stay in wire order; each was parsed with GroupRealMsg's parser through
            // nested.
            return getList(2);
        }

        public int getDirection() {
            return getInt(3);
        }

        public int getTail() {
            return getInt(4);
        }

        public int getLeftCount() {
            return getInt(5);
        }

        public long getStartMsgId() {
            return getLong(6);
        }

        public long getEndMsgId() {
            return getLong(7);
        }

        public int getEnd() {
            return getInt(8);
        }

        @Override
        GeneratedMessageLite<?, ?> nested(int number) {
            return GroupRealMsg.getDefaultInstance();
        }

        public static GroupMessagePullNewRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupMessagePullNewRes newMessage() {
            return new GroupMessagePullNewRes();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupMessagePullNewRes defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupMessagePullNewRes, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            /**
             * A null throws NullPointerException and adds nothing.
             */
            public Builder addMsg(GroupRealMsg value) {
                return add(2, value);
            }

            public Builder setDirection(int value) {
                return set(3, value);
            }

            public Builder setTail(int value) {
                return set(4, value);
            }

            public Builder setLeftCount(int value) {
                return set(5, value);
            }

            public Builder setStartMsgId(long value) {
                return set(6, value);
            }

            public Builder setEndMsgId(long value) {
                return set(7, value);
            }

            public Builder setEnd(int value) {
                return set(8, value);
            }
        }
    }

    /**
     * A group's newest message and how many are left to pull.
     */
    public static final class GroupMessageRead extends GroupMessage<GroupMessageRead, GroupMessageRead.Builder> {
        private static final GroupMessageRead DEFAULT_INSTANCE = frozen(new GroupMessageRead());

        private GroupMessageRead() {
            // Field 1 groupId, 2 latestMsgId (int64), 3 leftCount (int32), 4 lastMsg, a single
            // nested GroupRealMsg. It is the only M kind among these messages.
            super("LLIM");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public long getLatestMsgId() {
            return getLong(2);
        }

        public int getLeftCount() {
            return getInt(3);
        }

        public GroupRealMsg getLastMsg() {
            return getMessage(4);
        }

        @Override
        GeneratedMessageLite<?, ?> nested(int number) {
            // Lets merge parse field 4 with GroupRealMsg's parser, and lets getMessage fall back
            // to its default instance.
            return GroupRealMsg.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static GroupMessageRead getDefaultInstance() {
            // Returned by GroupMessageReadNotice's nested override for its repeated field.
            return DEFAULT_INSTANCE;
        }

        @Override
        GroupMessageRead newMessage() {
            return new GroupMessageRead();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupMessageRead defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupMessageRead, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setLatestMsgId(long value) {
                return set(2, value);
            }

            public Builder setLeftCount(int value) {
                return set(3, value);
            }

            public Builder setLastMsg(GroupRealMsg value) {
                // The given message is stored as it is. A null throws, and the builder has no way
                // to clear the field once it is set.
                return set(4, value);
            }
        }
    }

    /**
     * New messages wait in these groups.
     */
    public static final class GroupMessageReadNotice extends GroupMessage<GroupMessageReadNotice, GroupMessageReadNotice.Builder> {
        private static final GroupMessageReadNotice DEFAULT_INSTANCE = frozen(new GroupMessageReadNotice());

        private GroupMessageReadNotice() {
            // One repeated field of GroupMessageRead entries, each of which may nest a
            // GroupRealMsg. Parsing goes two levels deep through the nested overrides.
            super("R");
        }

        public List<GroupMessageRead> getMsgsReadList() {
            return getList(1);
        }

        @Override
        GeneratedMessageLite<?, ?> nested(int number) {
            return GroupMessageRead.getDefaultInstance();
        }

        public static GroupMessageReadNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupMessageReadNotice newMessage() {
            return new GroupMessageReadNotice();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupMessageReadNotice defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupMessageReadNotice, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addMsgsRead(GroupMessageRead value) {
                return add(1, value);
            }
        }
    }

    /**
     * One invite of the user to a group.
     */
    public static final class GroupAcceptJoinInfo extends GroupMessage<GroupAcceptJoinInfo, GroupAcceptJoinInfo.Builder> {
        private static final GroupAcceptJoinInfo DEFAULT_INSTANCE = frozen(new GroupAcceptJoinInfo());

        private GroupAcceptJoinInfo() {
            // Field 1 groupId (int64), 2 inviterPk (bytes). It is carried only inside
            // GroupAcceptJoinRequest, so it has no parseFrom of its own.
            super("LB");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public ByteString getInviterPk() {
            return getBytes(2);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static GroupAcceptJoinInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        GroupAcceptJoinInfo newMessage() {
            return new GroupAcceptJoinInfo();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupAcceptJoinInfo defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupAcceptJoinInfo, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setInviterPk(ByteString value) {
                return set(2, value);
            }
        }
    }

    /**
     * The bot asks whether the user accepts these invites.
     */
    public static final class GroupAcceptJoinRequest extends GroupMessage<GroupAcceptJoinRequest, GroupAcceptJoinRequest.Builder> {
        private static final GroupAcceptJoinRequest DEFAULT_INSTANCE = frozen(new GroupAcceptJoinRequest());

        private GroupAcceptJoinRequest() {
            // A single repeated field of GroupAcceptJoinInfo. A request naming two groups is two
            // field-1 entries, each with tag 10, that is (1 << 3) | 2.
            super("R");
        }

        public List<GroupAcceptJoinInfo> getInfoList() {
            return getList(1);
        }

        @Override
        GeneratedMessageLite<?, ?> nested(int number) {
            return GroupAcceptJoinInfo.getDefaultInstance();
        }

        public static GroupAcceptJoinRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupAcceptJoinRequest newMessage() {
            return new GroupAcceptJoinRequest();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupAcceptJoinRequest defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupAcceptJoinRequest, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addInfo(GroupAcceptJoinInfo value) {
                return add(1, value);
            }
        }
    }

    /**
     * One recommended group.
     */
    public static final class GroupRecommendInfo extends GroupMessage<GroupRecommendInfo, GroupRecommendInfo.Builder> {
        private static final GroupRecommendInfo DEFAULT_INSTANCE = frozen(new GroupRecommendInfo());

        private GroupRecommendInfo() {
            // Field 1 groupId (int64), 2 groupName (bytes), 3 membersNum (int32), 4 shareId and 5
            // remark (bytes). A group with no remark carries no field 5 and reads back EMPTY.
            super("LBIBB");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public ByteString getGroupName() {
            return getBytes(2);
        }

        public int getMembersNum() {
            return getInt(3);
        }

        public ByteString getShareId() {
            return getBytes(4);
        }

        public ByteString getRemark() {
            return getBytes(5);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static GroupRecommendInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        GroupRecommendInfo newMessage() {
            return new GroupRecommendInfo();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupRecommendInfo defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupRecommendInfo, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setGroupName(ByteString value) {
                return set(2, value);
            }

            public Builder setMembersNum(int value) {
                return set(3, value);
            }

            public Builder setShareId(ByteString value) {
                return set(4, value);
            }

            public Builder setRemark(ByteString value) {
                return set(5, value);
            }
        }
    }

    /**
     * A page of recommended groups; end is 0 while more follow.
     */
    public static final class GroupRecommendResponse extends GroupMessage<GroupRecommendResponse, GroupRecommendResponse.Builder> {
        private static final GroupRecommendResponse DEFAULT_INSTANCE = frozen(new GroupRecommendResponse());

        private GroupRecommendResponse() {
            // Field 1 repeated GroupRecommendInfo, 2 end (int32). An empty page with end 1
            // serializes to just 10 01.
            super("RI");
        }

        public List<GroupRecommendInfo> getInfoList() {
            return getList(1);
        }

        public int getEnd() {
            return getInt(2);
        }

        @Override
        GeneratedMessageLite<?, ?> nested(int number) {
            // Gives the element type for field 1, whatever number is passed.
            return GroupRecommendInfo.getDefaultInstance();
        }

        public static GroupRecommendResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupRecommendResponse newMessage() {
            return new GroupRecommendResponse();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupRecommendResponse defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupRecommendResponse, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addInfo(GroupRecommendInfo value) {
                return add(1, value);
            }

            public Builder setEnd(int value) {
                return set(2, value);
            }
        }
    }

    /**
     * Asks for a group's info.
     */
    public static final class GroupInfoReq extends GroupMessage<GroupInfoReq, GroupInfoReq.Builder> {
        private static final GroupInfoReq DEFAULT_INSTANCE = frozen(new GroupInfoReq());

        private GroupInfoReq() {
            // A single field, 1 groupId. Group 300 is sent as 08 AC 02, because the varint of 300
            // takes two bytes.
            super("L");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public static GroupInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupInfoReq newMessage() {
            return new GroupInfoReq();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupInfoReq defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupInfoReq, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }
        }
    }

    /**
     * Invites a peer into a group.
     */
    public static final class GroupInviteReq extends GroupMessage<GroupInviteReq, GroupInviteReq.Builder> {
        private static final GroupInviteReq DEFAULT_INSTANCE = frozen(new GroupInviteReq());

        private GroupInviteReq() {
            // Field 1 groupId (int64), 2 inviteePk (bytes). An empty key is left off, so such a
            // request carries only the group id.
            super("LB");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public ByteString getInviteePk() {
            return getBytes(2);
        }

        public static GroupInviteReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupInviteReq newMessage() {
            return new GroupInviteReq();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupInviteReq defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupInviteReq, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setInviteePk(ByteString value) {
                return set(2, value);
            }
        }
    }

    /**
     * Asks for a group's peer list.
     */
    public static final class GroupPeerListReq extends GroupMessage<GroupPeerListReq, GroupPeerListReq.Builder> {
        private static final GroupPeerListReq DEFAULT_INSTANCE = frozen(new GroupPeerListReq());

        private GroupPeerListReq() {
            // Same one-field layout as GroupInfoReq, so the bytes of the two look alike; the
            // caller's choice of type decides how they are read.
            super("L");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public static GroupPeerListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupPeerListReq newMessage() {
            return new GroupPeerListReq();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupPeerListReq defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupPeerListReq, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }
        }
    }

    /**
     * Asks for a group's messages between two ids (0: the newest).
     */
    public static final class GroupMessagePullNewReq extends GroupMessage<GroupMessagePullNewReq, GroupMessagePullNewReq.Builder> {
        private static final GroupMessagePullNewReq DEFAULT_INSTANCE = frozen(new GroupMessagePullNewReq());

        private GroupMessagePullNewReq() {
            // Field 1 groupId, 2 startMsgId, 3 endMsgId (int64), 4 direction (int32). Ids of 0 are
            // not written: group 9, both ids 0 and direction 1 give 08 09 20 01, where 0x20 is
            // field 4's varint tag.
            super("LLLI");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public long getStartMsgId() {
            return getLong(2);
        }

        public long getEndMsgId() {
            return getLong(3);
        }

        public int getDirection() {
            return getInt(4);
        }

        public static GroupMessagePullNewReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupMessagePullNewReq newMessage() {
            return new GroupMessagePullNewReq();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupMessagePullNewReq defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupMessagePullNewReq, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setStartMsgId(long value) {
                return set(2, value);
            }

            public Builder setEndMsgId(long value) {
                return set(3, value);
            }

            public Builder setDirection(int value) {
                return set(4, value);
            }
        }
    }

    /**
     * The user's answer to an invite: 0 accepts, 1 declines.
     */
    public static final class GroupAcceptJoinRes extends GroupMessage<GroupAcceptJoinRes, GroupAcceptJoinRes.Builder> {
        private static final GroupAcceptJoinRes DEFAULT_INSTANCE = frozen(new GroupAcceptJoinRes());

        private GroupAcceptJoinRes() {
            // Field 1 groupId, 2 code (int32). For group 7, code 0 writes 08 07 and code 1 writes
            // 08 07 10 01, so code 0 shows only as the absence of field 2.
            super("LI");
        }

        public long getGroupId() {
            return getLong(1);
        }

        public int getCode() {
            return getInt(2);
        }

        public static GroupAcceptJoinRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupAcceptJoinRes newMessage() {
            return new GroupAcceptJoinRes();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupAcceptJoinRes defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupAcceptJoinRes, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupId(long value) {
                return set(1, value);
            }

            public Builder setCode(int value) {
                return set(2, value);
            }
        }
    }

    /**
     * Asks for a page of recommended groups.
     */
    public static final class GroupRecommendReq extends GroupMessage<GroupRecommendReq, GroupRecommendReq.Builder> {
        private static final GroupRecommendReq DEFAULT_INSTANCE = frozen(new GroupRecommendReq());

        private GroupRecommendReq() {
            // Field 1 page (int32), 2 filter (bytes). Page 0 with no filter is an empty message,
            // and page 2 with an empty filter is 08 02.
            super("IB");
        }

        public int getPage() {
            return getInt(1);
        }

        public ByteString getFilter() {
            return getBytes(2);
        }

        public static GroupRecommendReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        GroupRecommendReq newMessage() {
            return new GroupRecommendReq();
        }

        @Override
        Builder createBuilder() {
            return new Builder();
        }

        @Override
        GroupRecommendReq defaults() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GroupBuilder<GroupRecommendReq, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPage(int value) {
                return set(1, value);
            }

            public Builder setFilter(ByteString value) {
                return set(2, value);
            }
        }
    }

}
