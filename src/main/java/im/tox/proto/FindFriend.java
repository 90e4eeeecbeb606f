/*
 * Defines six protobuf-lite message types inside one holder class, and each type comes with a
 * read-only OrBuilder interface and a Builder. Five types hold only ByteString fields, while
 * StrangerGetListRes holds a repeated list of Stranger messages. Callers build a message through
 * its Builder, whose setters call copyOnWrite and then the message's private setters. Encoding
 * uses writeTo and a memoized getSerializedSize, and both skip empty fields. Decoding uses static
 * parseFrom overloads that pass the class's shared DEFAULT_INSTANCE to GeneratedMessageLite, which
 * calls back into dynamicMethod. Each type keeps one frozen DEFAULT_INSTANCE and one lazily
 * created PARSER in static fields.
 */
package im.tox.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace for the nested message types. The private constructor stops anyone
 * from creating an instance of the holder itself.
 */
public final class FindFriend {
    private FindFriend() {
    }

    /**
     * Read-only view shared by StrangerSignatureRes and its Builder, so code that only reads pk
     * and signature can take either one.
     */
    public interface StrangerSignatureResOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * Never returns null, because the field starts as ByteString.EMPTY and the setters reject
         * null.
         */
        ByteString getPk();

        ByteString getSignature();
    }

    /**
     * Protobuf type {@code StrangerSignatureRes}
     */
    public static final class StrangerSignatureRes extends
            GeneratedMessageLite<StrangerSignatureRes, StrangerSignatureRes.Builder> implements
            StrangerSignatureResOrBuilder {
        /**
         * Fields start as ByteString.EMPTY rather than null, so writeTo, getSerializedSize and the
         * VISIT merge can call isEmpty and compare references without null checks.
         */
        private StrangerSignatureRes() {
            pk_ = ByteString.EMPTY;
            signature_ = ByteString.EMPTY;
        }

        /**
         * Wire field numbers. MERGE_FROM_STREAM matches tags built as (number << 3) | 2, where 2
         * is the length-delimited wire type, so field 1 gives 10 and field 2 gives 18.
         */
        public static final int PK_FIELD_NUMBER = 1;
        public static final int SIGNATURE_FIELD_NUMBER = 2;
        /**
         * Shared, frozen empty message. It is returned by getDefaultInstance, it is the prototype
         * for every parse and newBuilder call, and the clear methods copy their empty values from
         * it.
         */
        private static final StrangerSignatureRes DEFAULT_INSTANCE;
        /**
         * Created on the first GET_PARSER request. It is volatile so that the double-checked lock
         * in dynamicMethod hands other threads a fully built parser.
         */
        private static volatile Parser<StrangerSignatureRes> PARSER;
        private ByteString pk_;
        private ByteString signature_;

        static {
            // Must be set before any parse or builder call, since all of them start from this
            // instance. makeImmutable freezes it so that sharing it between callers cannot leak
            // edits.
            DEFAULT_INSTANCE = new StrangerSignatureRes();
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public ByteString getPk() {
            return pk_;
        }

        /**
         * Private, so changes reach the message only through Builder.setPk, which copies the
         * instance first. Null is rejected here. An empty ByteString is accepted, but it then
         * counts as unset and writeTo does not emit it.
         */
        private void setPk(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            pk_ = value;
        }

        private void clearPk() {

            // Restores the default instance's value, ByteString.EMPTY, so pk no longer appears in
            // writeTo or getSerializedSize.
            pk_ = getDefaultInstance().getPk();
        }

        @Override
        public ByteString getSignature() {
            return signature_;
        }

        /**
         * Same rules as setPk: null is refused, and an empty value makes the field disappear from
         * the encoding.
         */
        private void setSignature(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            signature_ = value;
        }

        private void clearSignature() {

            // Returns signature to ByteString.EMPTY, which is taken from the frozen default.
            signature_ = getDefaultInstance().getSignature();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields in ascending field-number order and only when they are non-empty, so a
            // message with both fields empty encodes to zero bytes. Each written field is its tag,
            // a length varint, and then the raw bytes.
            if (!pk_.isEmpty()) {
                output.writeBytes(1, pk_);
            }
            if (!signature_.isEmpty()) {
                output.writeBytes(2, signature_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Once stored, the value is reused on
            // every later call, so the result assumes the fields do not change after the first
            // size request.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!pk_.isEmpty()) {
                // For a 32-byte pk this adds 1 tag byte + 1 length byte + 32 data bytes = 34. A
                // length of 128 or more needs a two-byte length varint.
                size += CodedOutputStream.computeBytesSize(1, pk_);
            }
            if (!signature_.isEmpty()) {
                // Adding a 64-byte signature to the 32-byte pk above gives 34 + (1 + 1 + 64) = 100
                // bytes in total.
                size += CodedOutputStream.computeBytesSize(2, signature_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype.
         * The library makes a fresh instance through NEW_MUTABLE_INSTANCE, fills it through
         * MERGE_FROM_STREAM, and reports malformed bytes as InvalidProtocolBufferException.
         */
        public static StrangerSignatureRes parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed on to MERGE_FROM_STREAM, but the loop there never reads it
         * because these fields are plain bytes.
         */
        public static StrangerSignatureRes parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrangerSignatureRes parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrangerSignatureRes parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message. Use parseDelimitedFrom when several
         * messages share one stream.
         */
        public static StrangerSignatureRes parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerSignatureRes parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix in front of the message bytes, so several messages can be
         * read one after another from the same stream.
         */
        public static StrangerSignatureRes parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerSignatureRes parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until a zero tag or the stream's limit. The
         * caller keeps ownership of the stream and closes it.
         */
        public static StrangerSignatureRes parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerSignatureRes parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the frozen default gives a Builder that shares the default until the first
         * setter forces a copy.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the defaults and then merges in prototype, so every non-empty field of
         * prototype is taken over. Later builder edits go to the builder's own copy.
         */
        public static Builder newBuilder(StrangerSignatureRes prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StrangerSignatureRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created PARSER through the GET_PARSER branch of dynamicMethod.
         */
        public static Parser<StrangerSignatureRes> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The single entry point that GeneratedMessageLite uses for per-type work. Each
         * MethodToInvoke value selects one branch, and a value without a branch ends in
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StrangerSignatureRes();
                }
                // A non-null result reports the message as initialized. This type has no required
                // fields, so every instance passes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing extra to freeze here, because ByteString values cannot change in place.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Used when merging. For each field the visitor gets both sides, each with a flag
                // that is true when the value is not the shared ByteString.EMPTY object, which is
                // a reference check. The returned value replaces this instance's field.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    StrangerSignatureRes other = (StrangerSignatureRes) arg1;
                    pk_ = visitor.visitByteString(pk_ != ByteString.EMPTY, pk_,
                            other.pk_ != ByteString.EMPTY, other.pk_);
                    signature_ = visitor.visitByteString(signature_ != ByteString.EMPTY, signature_,
                            other.signature_ != ByteString.EMPTY, other.signature_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Reads tags until readTag returns 0, at end of input or at the limit, or until
                // skipField meets an end-group tag. Known fields overwrite the current value, so
                // when the input repeats a field, its last occurrence wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Handles unknown field numbers, and known numbers sent with
                                // another wire type such as a varint tag 8. These are skipped and
                                // not stored, so they are dropped on re-serialization.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2. readBytes reads a length
                                // varint and then that many bytes.
                                case 10: {

                                    pk_ = input.readBytes();
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2, i.e. (2 << 3) | 2.
                                case 18: {

                                    signature_ = input.readBytes();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the exception is
                            // wrapped in a RuntimeException. The partly filled message is attached
                            // to it as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException with the same text, so the wrapped
                            // cause always has one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so once its loop ends it falls into
                // this branch and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class object. The outer check skips the lock
                    // once PARSER exists, and the inner check stops two racing threads from each
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (StrangerSignatureRes.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that has no branch above.
            throw new UnsupportedOperationException();
        }

        /**
         * Mutable front for a message instance. Every setter and clear method calls copyOnWrite
         * first, so a shared default or an already built instance is copied before it changes.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<StrangerSignatureRes, Builder> implements
                StrangerSignatureResOrBuilder {
            // Construct using im.tox.proto.FindFriend.StrangerSignatureRes.newBuilder()
            private Builder() {
                // Begins pointing at the frozen DEFAULT_INSTANCE, and the first mutation swaps in
                // a private copy.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ByteString getPk() {
                // Reads go straight to the current instance and never trigger a copy.
                return instance.getPk();
            }

            public Builder setPk(ByteString value) {
                // The copy must come first; otherwise the change would land on DEFAULT_INSTANCE or
                // on a message already returned by build().
                copyOnWrite();
                instance.setPk(value);
                return this;
            }

            public Builder clearPk() {
                // Copies first, then resets pk to ByteString.EMPTY on the builder's own instance.
                copyOnWrite();
                instance.clearPk();
                return this;
            }

            @Override
            public ByteString getSignature() {
                return instance.getSignature();
            }

            public Builder setSignature(ByteString value) {
                copyOnWrite();
                // A null value throws NullPointerException from the message's setter after the
                // copy has been made, and the builder's fields stay as they were.
                instance.setSignature(value);
                return this;
            }

            public Builder clearSignature() {
                copyOnWrite();
                instance.clearSignature();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by StrangerSignatureReq and its Builder. It exposes only pk.
     */
    public interface StrangerSignatureReqOrBuilder extends
            MessageLiteOrBuilder {

        ByteString getPk();
    }

    /**
     * Protobuf type {@code StrangerSignatureReq}
     */
    public static final class StrangerSignatureReq extends
            GeneratedMessageLite<StrangerSignatureReq, StrangerSignatureReq.Builder> implements
            StrangerSignatureReqOrBuilder {
        /**
         * pk starts as ByteString.EMPTY, so a freshly built request with no setter calls encodes
         * to zero bytes.
         */
        private StrangerSignatureReq() {
            pk_ = ByteString.EMPTY;
        }

        /**
         * Field 1 gives wire tag 10, the only tag that MERGE_FROM_STREAM reads for this type.
         */
        public static final int PK_FIELD_NUMBER = 1;
        /**
         * Frozen empty request that serves as parse prototype, builder seed and source of the
         * value clearPk restores.
         */
        private static final StrangerSignatureReq DEFAULT_INSTANCE;
        /**
         * Filled on first use by the GET_PARSER branch. volatile makes the double-checked lock
         * publish it correctly.
         */
        private static volatile Parser<StrangerSignatureReq> PARSER;
        private ByteString pk_;

        static {
            // Must be frozen here, before the class is used, because every builder starts from
            // this shared object.
            DEFAULT_INSTANCE = new StrangerSignatureReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public ByteString getPk() {
            return pk_;
        }

        /**
         * Reached only through Builder.setPk after copyOnWrite. null throws, while an empty value
         * is stored and then left out of the encoding.
         */
        private void setPk(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            pk_ = value;
        }

        private void clearPk() {

            // Resets pk to the default's ByteString.EMPTY.
            pk_ = getDefaultInstance().getPk();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty pk writes nothing, so the default request encodes to zero bytes and parses
            // back to an equal, empty request.
            if (!pk_.isEmpty()) {
                output.writeBytes(1, pk_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Uses the memoized result when it is not -1, and otherwise computes and stores it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!pk_.isEmpty()) {
                // For a 16-byte pk the size is 1 tag byte + 1 length byte + 16 = 18. An empty pk
                // gives 0.
                size += CodedOutputStream.computeBytesSize(1, pk_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to GeneratedMessageLite with DEFAULT_INSTANCE. Malformed bytes raise
         * InvalidProtocolBufferException.
         */
        public static StrangerSignatureReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrangerSignatureReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrangerSignatureReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrangerSignatureReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrangerSignatureReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerSignatureReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then exactly that many message bytes, so other data can
         * follow in the stream.
         */
        public static StrangerSignatureReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerSignatureReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StrangerSignatureReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerSignatureReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Gives a Builder that shares the frozen default until its first setter call.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype's non-empty pk into the new builder through a merge.
         */
        public static Builder newBuilder(StrangerSignatureReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StrangerSignatureReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StrangerSignatureReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Same dispatch scheme as in the other message types. Only pk needs handling in VISIT and
         * MERGE_FROM_STREAM.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StrangerSignatureReq();
                }
                // Always non-null, because no field is required.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges pk. Each side is treated as set only when it is not the ByteString.EMPTY
                // object itself.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    StrangerSignatureReq other = (StrangerSignatureReq) arg1;
                    pk_ = visitor.visitByteString(pk_ != ByteString.EMPTY, pk_,
                            other.pk_ != ByteString.EMPTY, other.pk_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Loops over tags until 0 or an end-group tag. A repeated tag 10 overwrites pk, so
                // the last one wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Any tag other than 0 or 10 is skipped without being kept.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Field 1, length-delimited: readBytes takes a length varint and
                                // then the bytes.
                                case 10: {

                                    pk_ = input.readBytes();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked exception, with the partial message attached, so
                            // it can leave a method that declares none.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The merge branch falls through to here after its loop and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The lock is taken only while PARSER is still null, and the second check
                    // inside prevents a duplicate parser.
                    if (PARSER == null) {
                        synchronized (StrangerSignatureReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Builder for the request. Each mutator copies the instance before changing it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<StrangerSignatureReq, Builder> implements
                StrangerSignatureReqOrBuilder {
            // Construct using im.tox.proto.FindFriend.StrangerSignatureReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ByteString getPk() {
                return instance.getPk();
            }

            /**
             * copyOnWrite guards DEFAULT_INSTANCE and any built request from the change.
             */
            public Builder setPk(ByteString value) {
                copyOnWrite();
                instance.setPk(value);
                return this;
            }

            /**
             * Copies first, then puts the empty default value back into pk.
             */
            public Builder clearPk() {
                copyOnWrite();
                instance.clearPk();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by StrangerGetAvatartReq and its Builder, with pk as its only field.
     */
    public interface StrangerGetAvatartReqOrBuilder extends
            MessageLiteOrBuilder {

        ByteString getPk();
    }

    /**
     * Protobuf type {@code StrangerGetAvatartReq}
     */
    public static final class StrangerGetAvatartReq extends
            GeneratedMessageLite<StrangerGetAvatartReq, StrangerGetAvatartReq.Builder> implements
            StrangerGetAvatartReqOrBuilder {
        /**
         * pk starts empty, which means the field is absent on the wire.
         */
        private StrangerGetAvatartReq() {
            pk_ = ByteString.EMPTY;
        }

        /**
         * Field 1, which MERGE_FROM_STREAM matches as tag 10.
         */
        public static final int PK_FIELD_NUMBER = 1;
        /**
         * Frozen empty instance used for parsing, for seeding builders and for clearPk.
         */
        private static final StrangerGetAvatartReq DEFAULT_INSTANCE;
        /**
         * Lazily built parser shared by all callers. The volatile field backs the double-checked
         * lock below.
         */
        private static volatile Parser<StrangerGetAvatartReq> PARSER;
        private ByteString pk_;

        static {
            // Created and frozen before any use, because builders and parsers all rely on it.
            DEFAULT_INSTANCE = new StrangerGetAvatartReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public ByteString getPk() {
            return pk_;
        }

        /**
         * Private and called only from the Builder after copyOnWrite. null raises
         * NullPointerException.
         */
        private void setPk(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            pk_ = value;
        }

        private void clearPk() {

            // Takes the empty value from the frozen default.
            pk_ = getDefaultInstance().getPk();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes pk as tag 10, length and bytes only when it is non-empty. An empty request
            // produces no bytes.
            if (!pk_.isEmpty()) {
                output.writeBytes(1, pk_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size unless it is still the -1 marker.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!pk_.isEmpty()) {
                // A 32-byte pk costs 1 + 1 + 32 = 34 bytes. A 200-byte pk needs a two-byte length,
                // giving 1 + 2 + 200 = 203.
                size += CodedOutputStream.computeBytesSize(1, pk_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Uses the shared default as the prototype, so parsing yields a new instance and leaves
         * DEFAULT_INSTANCE untouched.
         */
        public static StrangerGetAvatartReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrangerGetAvatartReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrangerGetAvatartReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrangerGetAvatartReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrangerGetAvatartReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerGetAvatartReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed message, which allows several requests on a single stream.
         */
        public static StrangerGetAvatartReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerGetAvatartReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StrangerGetAvatartReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerGetAvatartReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a builder that holds the frozen default until it is first mutated.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype's non-empty pk into a fresh builder.
         */
        public static Builder newBuilder(StrangerGetAvatartReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StrangerGetAvatartReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StrangerGetAvatartReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Dispatches library operations for this type. Only pk takes part in merging and stream
         * parsing.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StrangerGetAvatartReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The merge visitor decides pk from both sides, and a side counts as set only when
                // it is not the ByteString.EMPTY object.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    StrangerGetAvatartReq other = (StrangerGetAvatartReq) arg1;
                    pk_ = visitor.visitByteString(pk_ != ByteString.EMPTY, pk_,
                            other.pk_ != ByteString.EMPTY, other.pk_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Stops on tag 0 or on an end-group tag, and the last tag 10 read decides pk.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unknown tags are skipped and not stored.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 = (1 << 3) | 2, field 1 length-delimited.
                                case 10: {

                                    pk_ = input.readBytes();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the parse failure and the partly read instance out as a
                            // runtime exception's cause.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream merge also ends here after its loop and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking, so at most one parser is created even under
                    // concurrent first calls.
                    if (PARSER == null) {
                        synchronized (StrangerGetAvatartReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Builder for the request. Its mutators copy the shared instance before changing it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<StrangerGetAvatartReq, Builder> implements
                StrangerGetAvatartReqOrBuilder {
            // Construct using im.tox.proto.FindFriend.StrangerGetAvatartReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ByteString getPk() {
                return instance.getPk();
            }

            /**
             * Copy first so the frozen default and already built requests stay unchanged.
             */
            public Builder setPk(ByteString value) {
                copyOnWrite();
                instance.setPk(value);
                return this;
            }

            public Builder clearPk() {
                copyOnWrite();
                instance.clearPk();
                return this;
            }
        }
    }

    /**
     * Read view over the repeated Stranger field. Index arguments follow List rules, so an index
     * outside 0 to count-1 throws IndexOutOfBoundsException.
     */
    public interface StrangerGetListResOrBuilder extends
            MessageLiteOrBuilder {

        List<Stranger>
        getStrangerList();

        Stranger getStranger(int index);

        int getStrangerCount();
    }

    /**
     * Protobuf type {@code StrangerGetListRes}
     */
    public static final class StrangerGetListRes extends
            GeneratedMessageLite<StrangerGetListRes, StrangerGetListRes.Builder> implements
            StrangerGetListResOrBuilder {
        /**
         * Starts with the shared empty protobuf list, which cannot be modified. The first add or
         * set swaps in a mutable copy through ensureStrangerIsMutable.
         */
        private StrangerGetListRes() {
            stranger_ = emptyProtobufList();
        }

        /**
         * Every list element is written under field 1, so each one arrives as its own tag-10
         * entry.
         */
        public static final int STRANGER_FIELD_NUMBER = 1;
        private static final StrangerGetListRes DEFAULT_INSTANCE;
        private static volatile Parser<StrangerGetListRes> PARSER;
        /**
         * The element order here is the order in which the elements are written and the order in
         * which parsing appends them.
         */
        private Internal.ProtobufList<Stranger> stranger_;

        static {
            DEFAULT_INSTANCE = new StrangerGetListRes();
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public List<Stranger> getStrangerList() {
            return stranger_;
        }

        /**
         * The same backing list, typed as the read-only interface for callers that accept either
         * form.
         */
        public List<? extends StrangerOrBuilder>
        getStrangerOrBuilderList() {
            return stranger_;
        }

        @Override
        public int getStrangerCount() {
            // 0 for the default instance and for a response parsed from zero bytes.
            return stranger_.size();
        }

        @Override
        public Stranger getStranger(int index) {
            return stranger_.get(index);
        }

        public StrangerOrBuilder getStrangerOrBuilder(
                int index) {
            return stranger_.get(index);
        }

        /**
         * Replaces a frozen or shared list with a modifiable copy before any change. Every private
         * mutator below calls it first, so neither the default's empty list nor a built message's
         * list is edited in place.
         */
        private void ensureStrangerIsMutable() {
            if (!stranger_.isModifiable()) {
                stranger_ = mutableCopy(stranger_);
            }
        }

        /**
         * Overwrites an existing slot, so index must already exist. null is refused before any
         * copy is made.
         */
        private void setStranger(
                int index, Stranger value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStrangerIsMutable();
            stranger_.set(index, value);
        }

        /**
         * The element is built from the builder's state at this moment, and later changes to that
         * builder do not reach the stored element. A null builder fails at build() with
         * NullPointerException.
         */
        private void setStranger(
                int index, Stranger.Builder builderForValue) {
            ensureStrangerIsMutable();
            stranger_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end after the null check, so the list never holds null.
         */
        private void addStranger(Stranger value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStrangerIsMutable();
            stranger_.add(value);
        }

        /**
         * index may equal the current count, which appends at the end. Anything larger throws
         * IndexOutOfBoundsException.
         */
        private void addStranger(
                int index, Stranger value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStrangerIsMutable();
            stranger_.add(index, value);
        }

        /**
         * Builds the builder's current state into a message and appends it.
         */
        private void addStranger(
                Stranger.Builder builderForValue) {
            ensureStrangerIsMutable();
            stranger_.add(builderForValue.build());
        }

        private void addStranger(
                int index, Stranger.Builder builderForValue) {
            ensureStrangerIsMutable();
            stranger_.add(index, builderForValue.build());
        }

        /**
         * AbstractMessageLite.addAll appends the values in iteration order and rejects null
         * elements.
         */
        private void addAllStranger(
                Iterable<? extends Stranger> values) {
            ensureStrangerIsMutable();
            AbstractMessageLite.addAll(
                    values, stranger_);
        }

        /**
         * Points back at the shared empty list instead of clearing in place, so the next add makes
         * a fresh copy.
         */
        private void clearStranger() {
            stranger_ = emptyProtobufList();
        }

        /**
         * Elements after index shift down by one. An index outside the list throws.
         */
        private void removeStranger(int index) {
            ensureStrangerIsMutable();
            stranger_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes elements in list order, each as a tag 10 with a length prefix and the nested
            // bytes. An empty list writes nothing.
            for (int i = 0; i < stranger_.size(); i++) {
                output.writeMessage(1, stranger_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // Uses the memoized total when one exists, because summing requires a size computation
            // for every element.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < stranger_.size(); i++) {
                // A Stranger of 20 serialized bytes adds 1 tag byte + 1 length byte + 20 = 22.
                // Three such elements give 66.
                size += CodedOutputStream
                        .computeMessageSize(1, stranger_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses the whole input, and each tag 10 in it becomes one list element.
         */
        public static StrangerGetListRes parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrangerGetListRes parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrangerGetListRes parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrangerGetListRes parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrangerGetListRes parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerGetListRes parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed response, so the stream can go on to the next message.
         */
        public static StrangerGetListRes parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerGetListRes parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StrangerGetListRes parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerGetListRes parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder shares the default's empty list until the first mutation copies it.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging appends prototype's elements to the builder's empty list, so the new builder
         * starts with the same elements in the same order.
         */
        public static Builder newBuilder(StrangerGetListRes prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StrangerGetListRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StrangerGetListRes> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Dispatches library operations. Unlike the ByteString-only types, this one has list state
         * that needs freezing and merging.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StrangerGetListRes();
                }
                // No required fields exist, so the response is always reported as initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing the list here is what makes getStrangerList unmodifiable on built
                    // and parsed messages.
                    stranger_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    StrangerGetListRes other = (StrangerGetListRes) arg1;
                    // visitList combines the two lists. With the merge visitor, other's elements
                    // are appended after this instance's own.
                    stranger_ = visitor.visitList(stranger_, other.stranger_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Reads tags until 0 or an end-group tag. Each tag 10 parses one nested message.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags other than 10 are skipped, so unknown data is dropped.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // The list starts as the shared empty one or a frozen one, so
                                    // it must be copied before the first append or the add would
                                    // throw.
                                    if (!stranger_.isModifiable()) {
                                        stranger_ =
                                                mutableCopy(stranger_);
                                    }
                                    // readMessage reads a length prefix and parses exactly that
                                    // many bytes as a Stranger using Stranger's own parser.
                                    // Repeated tags accumulate instead of overwriting.
                                    stranger_.add(
                                            input.readMessage(Stranger.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the response filled so far, including any elements already
                            // appended, to the wrapped exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream merge falls through to here when its loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The first caller creates the parser under the class lock. Later callers read
                    // the volatile field without locking.
                    if (PARSER == null) {
                        synchronized (StrangerGetListRes.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Builder for the list response. Every mutator copies the instance first, so built
         * responses keep their frozen lists.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<StrangerGetListRes, Builder> implements
                StrangerGetListResOrBuilder {
            // Construct using im.tox.proto.FindFriend.StrangerGetListRes.newBuilder()
            private Builder() {
                // The first mutation swaps the frozen default for a private copy.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<Stranger> getStrangerList() {
                // Wrapped read-only so callers cannot edit the instance without copyOnWrite. The
                // view wraps the list held at the time of the call, and a later builder edit may
                // replace that list.
                return Collections.unmodifiableList(
                        instance.getStrangerList());
            }

            @Override
            public int getStrangerCount() {
                // Reads the count without copying the instance.
                return instance.getStrangerCount();
            }

            @Override
            public Stranger getStranger(int index) {
                return instance.getStranger(index);
            }

            /**
             * Copies the instance, then overwrites an existing slot. A bad index or a null value
             * throws.
             */
            public Builder setStranger(
                    int index, Stranger value) {
                copyOnWrite();
                instance.setStranger(index, value);
                return this;
            }

            public Builder setStranger(
                    int index, Stranger.Builder builderForValue) {
                copyOnWrite();
                instance.setStranger(index, builderForValue);
                return this;
            }

            /**
             * Copy first, then append. A null value throws NullPointerException.
             */
            public Builder addStranger(Stranger value) {
                copyOnWrite();
                instance.addStranger(value);
                return this;
            }

            public Builder addStranger(
                    int index, Stranger value) {
                copyOnWrite();
                instance.addStranger(index, value);
                return this;
            }

            /**
             * Stores a snapshot built from the given builder at the time of the call.
             */
            public Builder addStranger(
                    Stranger.Builder builderForValue) {
                copyOnWrite();
                instance.addStranger(builderForValue);
                return this;
            }

            public Builder addStranger(
                    int index, Stranger.Builder builderForValue) {
                copyOnWrite();
                instance.addStranger(index, builderForValue);
                return this;
            }

            /**
             * Appends every value in order. A null element throws NullPointerException during the
             * add.
             */
            public Builder addAllStranger(
                    Iterable<? extends Stranger> values) {
                copyOnWrite();
                instance.addAllStranger(values);
                return this;
            }

            /**
             * Resets the builder's copy to the shared empty list, and the next add copies it
             * again.
             */
            public Builder clearStranger() {
                copyOnWrite();
                instance.clearStranger();
                return this;
            }

            /**
             * Copies first, then removes the element at index and shifts later ones down.
             */
            public Builder removeStranger(int index) {
                copyOnWrite();
                instance.removeStranger(index);
                return this;
            }
        }
    }

    /**
     * Read-only view of the five byte fields, shared by Stranger and its Builder.
     */
    public interface StrangerOrBuilder extends
            MessageLiteOrBuilder {

        ByteString getTokId();

        ByteString getNickName();

        ByteString getBio();

        ByteString getSignature();

        ByteString getAvatarFileName();
    }

    /**
     * Protobuf type {@code Stranger}
     */
    public static final class Stranger extends
            GeneratedMessageLite<Stranger, Stranger.Builder> implements
            StrangerOrBuilder {
        /**
         * All five fields start as ByteString.EMPTY, so each one is absent on the wire until it is
         * set to non-empty bytes.
         */
        private Stranger() {
            tokId_ = ByteString.EMPTY;
            nickName_ = ByteString.EMPTY;
            bio_ = ByteString.EMPTY;
            signature_ = ByteString.EMPTY;
            avatarFileName_ = ByteString.EMPTY;
        }

        /**
         * Tags in MERGE_FROM_STREAM follow as number * 8 + 2, which gives 10, 18, 26, 34 and 42
         * for fields 1 to 5.
         */
        public static final int TOK_ID_FIELD_NUMBER = 1;
        public static final int NICK_NAME_FIELD_NUMBER = 2;
        public static final int BIO_FIELD_NUMBER = 3;
        public static final int SIGNATURE_FIELD_NUMBER = 4;
        public static final int AVATAR_FILE_NAME_FIELD_NUMBER = 5;
        /**
         * Frozen empty Stranger. It is the parse prototype, the builder seed and the value source
         * for every clear method.
         */
        private static final Stranger DEFAULT_INSTANCE;
        /**
         * Created lazily by GET_PARSER. StrangerGetListRes also uses it to parse each nested
         * element.
         */
        private static volatile Parser<Stranger> PARSER;
        private ByteString tokId_;
        private ByteString nickName_;
        private ByteString bio_;
        private ByteString signature_;
        private ByteString avatarFileName_;

        static {
            // Built and frozen during class initialization, before any builder or parser can use
            // it.
            DEFAULT_INSTANCE = new Stranger();
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public ByteString getTokId() {
            return tokId_;
        }

        /**
         * Called only from Builder.setTokId after the copy. null throws, and empty bytes make the
         * field absent.
         */
        private void setTokId(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            tokId_ = value;
        }

        private void clearTokId() {

            // Restores ByteString.EMPTY from the frozen default.
            tokId_ = getDefaultInstance().getTokId();
        }

        @Override
        public ByteString getNickName() {
            return nickName_;
        }

        /**
         * Same null rule as the other setters. Bytes are stored as given, with no length limit or
         * text check.
         */
        private void setNickName(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            nickName_ = value;
        }

        private void clearNickName() {

            nickName_ = getDefaultInstance().getNickName();
        }

        @Override
        public ByteString getBio() {
            return bio_;
        }

        /**
         * Rejects null. An empty value means field 3 is left out of the encoding.
         */
        private void setBio(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            bio_ = value;
        }

        private void clearBio() {

            bio_ = getDefaultInstance().getBio();
        }

        @Override
        public ByteString getSignature() {
            return signature_;
        }

        /**
         * Rejects null and stores the bytes as they are, for field 4.
         */
        private void setSignature(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            signature_ = value;
        }

        private void clearSignature() {

            signature_ = getDefaultInstance().getSignature();
        }

        @Override
        public ByteString getAvatarFileName() {
            return avatarFileName_;
        }

        /**
         * Rejects null and stores the bytes for field 5 without checking them.
         */
        private void setAvatarFileName(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            avatarFileName_ = value;
        }

        private void clearAvatarFileName() {

            avatarFileName_ = getDefaultInstance().getAvatarFileName();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields in order 1 to 5 and skips empty ones. A Stranger with only a 4-byte
            // nickName encodes to 6 bytes: tag 18, length 4, then the bytes.
            if (!tokId_.isEmpty()) {
                output.writeBytes(1, tokId_);
            }
            if (!nickName_.isEmpty()) {
                output.writeBytes(2, nickName_);
            }
            if (!bio_.isEmpty()) {
                output.writeBytes(3, bio_);
            }
            if (!signature_.isEmpty()) {
                output.writeBytes(4, signature_);
            }
            if (!avatarFileName_.isEmpty()) {
                output.writeBytes(5, avatarFileName_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed, so a list response that sums element sizes
            // does not recompute each one.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!tokId_.isEmpty()) {
                // Each non-empty field costs a tag byte, a length varint and its bytes. With an
                // 8-byte tokId and a 10-byte bio the total is (1 + 1 + 8) + (1 + 1 + 10) = 22.
                size += CodedOutputStream.computeBytesSize(1, tokId_);
            }
            if (!nickName_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, nickName_);
            }
            if (!bio_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(3, bio_);
            }
            if (!signature_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, signature_);
            }
            if (!avatarFileName_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(5, avatarFileName_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a standalone Stranger. Inside a list response, readMessage does the same work
         * through parser().
         */
        public static Stranger parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Stranger parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Stranger parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Stranger parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Stranger parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Stranger parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed Stranger from a stream that may hold more.
         */
        public static Stranger parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Stranger parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Stranger parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Stranger parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder shares the frozen default until its first setter call.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies each non-empty field of prototype into the new builder through a merge.
         */
        public static Builder newBuilder(Stranger prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Stranger getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Stranger> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Dispatches library operations. VISIT and MERGE_FROM_STREAM cover all five fields.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Stranger();
                }
                // Non-null, because no field is required.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges each of the five fields separately. A side counts as set only when its
                // value is not the ByteString.EMPTY object.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Stranger other = (Stranger) arg1;
                    tokId_ = visitor.visitByteString(tokId_ != ByteString.EMPTY, tokId_,
                            other.tokId_ != ByteString.EMPTY, other.tokId_);
                    nickName_ = visitor.visitByteString(nickName_ != ByteString.EMPTY, nickName_,
                            other.nickName_ != ByteString.EMPTY, other.nickName_);
                    bio_ = visitor.visitByteString(bio_ != ByteString.EMPTY, bio_,
                            other.bio_ != ByteString.EMPTY, other.bio_);
                    signature_ = visitor.visitByteString(signature_ != ByteString.EMPTY, signature_,
                            other.signature_ != ByteString.EMPTY, other.signature_);
                    avatarFileName_ = visitor.visitByteString(avatarFileName_ != ByteString.EMPTY, avatarFileName_,
                            other.avatarFileName_ != ByteString.EMPTY, other.avatarFileName_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Loops until tag 0 or an end-group tag. For each field, the last occurrence in
                // the input wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unknown tags, and known numbers with a non-length-delimited wire
                                // type, are skipped and lost.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {

                                    tokId_ = input.readBytes();
                                    break;
                                }
                                case 18: {

                                    nickName_ = input.readBytes();
                                    break;
                                }
                                // Tag 26 = (3 << 3) | 2, which is field 3.
                                case 26: {

                                    bio_ = input.readBytes();
                                    break;
                                }
                                // Tags 34 and 42 follow the same rule for fields 4 and 5.
                                case 34: {

                                    signature_ = input.readBytes();
                                    break;
                                }
                                case 42: {

                                    avatarFileName_ = input.readBytes();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the failure and attaches the Stranger read so far, which may
                            // have some fields already filled.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream merge falls into this branch after its loop and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on Stranger.class keeps the parser a single instance.
                    if (PARSER == null) {
                        synchronized (Stranger.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Builder for Stranger. Each setter and clear method copies the shared instance first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Stranger, Builder> implements
                StrangerOrBuilder {
            // Construct using im.tox.proto.FindFriend.Stranger.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ByteString getTokId() {
                return instance.getTokId();
            }

            /**
             * Copy first, then set. A null value throws, and the builder keeps its previous
             * fields.
             */
            public Builder setTokId(ByteString value) {
                copyOnWrite();
                instance.setTokId(value);
                return this;
            }

            public Builder clearTokId() {
                copyOnWrite();
                instance.clearTokId();
                return this;
            }

            @Override
            public ByteString getNickName() {
                return instance.getNickName();
            }

            /**
             * Copy first so built Strangers and the default keep their nickName.
             */
            public Builder setNickName(ByteString value) {
                copyOnWrite();
                instance.setNickName(value);
                return this;
            }

            public Builder clearNickName() {
                copyOnWrite();
                instance.clearNickName();
                return this;
            }

            @Override
            public ByteString getBio() {
                return instance.getBio();
            }

            /**
             * Copies the instance, then stores bio as given.
             */
            public Builder setBio(ByteString value) {
                copyOnWrite();
                instance.setBio(value);
                return this;
            }

            public Builder clearBio() {
                copyOnWrite();
                instance.clearBio();
                return this;
            }

            @Override
            public ByteString getSignature() {
                return instance.getSignature();
            }

            /**
             * Copies the instance, then stores signature as given.
             */
            public Builder setSignature(ByteString value) {
                copyOnWrite();
                instance.setSignature(value);
                return this;
            }

            public Builder clearSignature() {
                copyOnWrite();
                instance.clearSignature();
                return this;
            }

            @Override
            public ByteString getAvatarFileName() {
                return instance.getAvatarFileName();
            }

            /**
             * Copies the instance, then stores avatarFileName as given.
             */
            public Builder setAvatarFileName(ByteString value) {
                copyOnWrite();
                instance.setAvatarFileName(value);
                return this;
            }

            public Builder clearAvatarFileName() {
                copyOnWrite();
                instance.clearAvatarFileName();
                return this;
            }
        }
    }

    /**
     * Has no accessors. The type declares no fields, so the interface only marks it as a message
     * view.
     */
    public interface StrangerGetListReqOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Protobuf type {@code StrangerGetListReq}
     */
    public static final class StrangerGetListReq extends
            GeneratedMessageLite<StrangerGetListReq, StrangerGetListReq.Builder> implements
            StrangerGetListReqOrBuilder {
        /**
         * No fields to initialize.
         */
        private StrangerGetListReq() {
        }

        /**
         * Frozen empty request. Every instance of this type has the same content as this one.
         */
        private static final StrangerGetListReq DEFAULT_INSTANCE;
        private static volatile Parser<StrangerGetListReq> PARSER;

        static {
            // Created and frozen when the class loads, like the other message types.
            DEFAULT_INSTANCE = new StrangerGetListReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * There are no fields to write, so the encoding is always zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // The size is always 0 once computed, and the -1 check only skips recomputing it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Any well-formed bytes parse successfully, because every field in them is skipped. An
         * empty input gives an empty request.
         */
        public static StrangerGetListReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrangerGetListReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrangerGetListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrangerGetListReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrangerGetListReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerGetListReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix and consumes that many bytes, discarding their fields.
         */
        public static StrangerGetListReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerGetListReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StrangerGetListReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrangerGetListReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder has no setters, so newBuilder().build() yields an empty request.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StrangerGetListReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StrangerGetListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StrangerGetListReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Dispatches library operations for a type with no fields, so VISIT and MERGE_FROM_STREAM
         * change nothing.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StrangerGetListReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // No fields to merge, so this returns this unchanged.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    StrangerGetListReq other = (StrangerGetListReq) arg1;
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Consumes the input tag by tag until 0 or an end-group tag and keeps nothing.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // With no known tags, every non-zero tag goes to the default branch
                            // and is skipped.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Malformed input is wrapped with the empty partial message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached after the merge loop by fall-through, and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked creation of one shared parser.
                    if (PARSER == null) {
                        synchronized (StrangerGetListReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Builder with no setters. It exists only so the type fits the same builder pattern as the
         * others.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<StrangerGetListReq, Builder> implements
                StrangerGetListReqOrBuilder {
            // Construct using im.tox.proto.FindFriend.StrangerGetListReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Empty because none of these messages declares extensions. Callers can still call it the same
     * way as for other generated holders.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
