// Stand-in for the maker's preference/policy store format (the "mpsp" nano messages, not served by
// any registry): the policy storage the app seeds and the preference store reads back. Hand-written
// protobuf-javanano messages; in a PreferenceItem the value's field number is its valueType code.
package com.zenralix.mpsp.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface PreferenceProto {

    /** The whole policy: a = version, b = items. */
    final class PreferenceStorage extends MessageNano {
        public long a;
        public PreferenceItem[] b = new PreferenceItem[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (a != 0L) output.writeInt64(1, a);
            for (PreferenceItem item : b) if (item != null) output.writeMessage(2, item);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (a != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, a);
            for (PreferenceItem item : b) if (item != null) size += CodedOutputByteBufferNano.computeMessageSize(2, item);
            return size;
        }

        @Override
        public PreferenceStorage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        a = input.readInt64();
                        break;
                    case 18: {
                        PreferenceItem item = new PreferenceItem();
                        input.readMessage(item);
                        PreferenceItem[] items = new PreferenceItem[b.length + 1];
                        System.arraycopy(b, 0, items, 0, b.length);
                        items[b.length] = item;
                        b = items;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }

        public static PreferenceStorage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreferenceStorage(), data);
        }
    }

    /** One preference: c = key, d = valueType, e = persistent, f = pageName, and the value. */
    final class PreferenceItem extends MessageNano {
        public String c = "";
        public int d;
        public boolean e;
        public String f = "";
        private int valueCase;
        private Object value;

        private PreferenceItem set(int type, Object v) {
            valueCase = v == null ? 0 : type;
            value = v;
            return this;
        }

        public PreferenceItem n(boolean v) { return set(11, v); }
        public PreferenceItem r(int v) { return set(12, v); }
        public PreferenceItem s(long v) { return set(13, v); }
        public PreferenceItem p(double v) { return set(14, v); }
        public PreferenceItem D(String v) { return set(15, v); }
        public PreferenceItem o(byte[] v) { return set(16, v); }
        public PreferenceItem q(float v) { return set(17, v); }
        public PreferenceItem E(TimeInterval v) { return set(31, v); }
        public PreferenceItem C(StringArray v) { return set(32, v); }
        public PreferenceItem B(IntArray v) { return set(33, v); }

        /** The valueType code of the value held, 0 when none is set. */
        public int valueCase() { return valueCase; }

        /** The value held: Boolean, Integer, Long, Double, String, byte[], Float or a message. */
        public Object value() { return value; }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (c != null && !c.isEmpty()) output.writeString(1, c);
            if (d != 0) output.writeInt32(2, d);
            if (e) output.writeBool(3, e);
            if (f != null && !f.isEmpty()) output.writeString(4, f);
            switch (valueCase) {
                case 11: output.writeBool(11, (Boolean) value); break;
                case 12: output.writeInt32(12, (Integer) value); break;
                case 13: output.writeInt64(13, (Long) value); break;
                case 14: output.writeDouble(14, (Double) value); break;
                case 15: output.writeString(15, (String) value); break;
                case 16: output.writeBytes(16, (byte[]) value); break;
                case 17: output.writeFloat(17, (Float) value); break;
                case 31: case 32: case 33: output.writeMessage(valueCase, (MessageNano) value); break;
                default: break;
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (c != null && !c.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, c);
            if (d != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, d);
            if (e) size += CodedOutputByteBufferNano.computeBoolSize(3, e);
            if (f != null && !f.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, f);
            switch (valueCase) {
                case 11: size += CodedOutputByteBufferNano.computeBoolSize(11, (Boolean) value); break;
                case 12: size += CodedOutputByteBufferNano.computeInt32Size(12, (Integer) value); break;
                case 13: size += CodedOutputByteBufferNano.computeInt64Size(13, (Long) value); break;
                case 14: size += CodedOutputByteBufferNano.computeDoubleSize(14, (Double) value); break;
                case 15: size += CodedOutputByteBufferNano.computeStringSize(15, (String) value); break;
                case 16: size += CodedOutputByteBufferNano.computeBytesSize(16, (byte[]) value); break;
                case 17: size += CodedOutputByteBufferNano.computeFloatSize(17, (Float) value); break;
                case 31: case 32: case 33:
                    size += CodedOutputByteBufferNano.computeMessageSize(valueCase, (MessageNano) value);
                    break;
                default: break;
            }
            return size;
        }

        @Override
        public PreferenceItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: c = input.readString(); break;
                    case 16: d = input.readInt32(); break;
                    case 24: e = input.readBool(); break;
                    case 34: f = input.readString(); break;
                    case 88: n(input.readBool()); break;
                    case 96: r(input.readInt32()); break;
                    case 104: s(input.readInt64()); break;
                    case 113: p(input.readDouble()); break;
                    case 122: D(input.readString()); break;
                    case 130: o(input.readBytes()); break;
                    case 141: q(input.readFloat()); break;
                    case 250: { TimeInterval m = new TimeInterval(); input.readMessage(m); E(m); break; }
                    case 258: { StringArray m = new StringArray(); input.readMessage(m); C(m); break; }
                    case 266: { IntArray m = new IntArray(); input.readMessage(m); B(m); break; }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    final class StringArray extends MessageNano {
        public String[] a = WireFormatNano.EMPTY_STRING_ARRAY;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (String s : a) if (s != null) output.writeString(1, s);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            for (String s : a) if (s != null) size += CodedOutputByteBufferNano.computeStringSize(1, s);
            return size;
        }

        @Override
        public StringArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 10) {
                    String[] values = new String[a.length + 1];
                    System.arraycopy(a, 0, values, 0, a.length);
                    values[a.length] = input.readString();
                    a = values;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class IntArray extends MessageNano {
        public int[] a = WireFormatNano.EMPTY_INT_ARRAY;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (int v : a) output.writeInt32(1, v);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            for (int v : a) size += CodedOutputByteBufferNano.computeInt32Size(1, v);
            return size;
        }

        @Override
        public IntArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 8) {
                    int[] values = new int[a.length + 1];
                    System.arraycopy(a, 0, values, 0, a.length);
                    values[a.length] = input.readInt32();
                    a = values;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A show interval: a = the least time between two shows, in milliseconds. */
    final class TimeInterval extends MessageNano {
        public long a;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (a != 0L) output.writeInt64(1, a);
        }

        @Override
        protected int computeSerializedSize() {
            return a != 0L ? CodedOutputByteBufferNano.computeInt64Size(1, a) : 0;
        }

        @Override
        public TimeInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 8) {
                    a = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
