// Stand-in for the UniAds SDK's configuration messages (com.zenralix.uniads.proto.nano.UniAdsProto, not
// in the tree): the javanano messages the app builds, stores and reads, with the fields it uses. Field
// numbers follow the field letters (a = 1, b = 2, ...); the only producer of these bytes is the app.
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface UniAdsProto {

    /** The whole ads configuration: providers and pages. */
    final class AdsConfiguration extends MessageNano {
        /** Generation. */
        public long a;
        /** Format version. */
        public int b;
        /** Package the configuration is for. */
        public String c = "";
        /** Network providers. */
        public AdsProviderParams[] d = new AdsProviderParams[0];
        /** Ad pages. */
        public AdsPage[] e = new AdsPage[0];
        public boolean g;

        public static AdsConfiguration a(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AdsConfiguration(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            if (a != 0L) out.writeInt64(1, a);
            if (b != 0) out.writeInt32(2, b);
            if (!c.isEmpty()) out.writeString(3, c);
            if (d != null) for (AdsProviderParams m : d) if (m != null) out.writeMessage(4, m);
            if (e != null) for (AdsPage m : e) if (m != null) out.writeMessage(5, m);
            if (g) out.writeBool(7, g);
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, a);
            if (b != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, b);
            if (!c.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, c);
            if (d != null) for (AdsProviderParams m : d) if (m != null) size += CodedOutputByteBufferNano.computeMessageSize(4, m);
            if (e != null) for (AdsPage m : e) if (m != null) size += CodedOutputByteBufferNano.computeMessageSize(5, m);
            if (g) size += CodedOutputByteBufferNano.computeBoolSize(7, g);
            return size;
        }

        @Override
        public AdsConfiguration mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: a = in.readInt64(); break;
                    case 16: b = in.readInt32(); break;
                    case 26: c = in.readString(); break;
                    case 34: d = append(d, (AdsProviderParams) readMessage(in, new AdsProviderParams())); break;
                    case 42: e = append(e, (AdsPage) readMessage(in, new AdsPage())); break;
                    case 56: g = in.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
                }
            }
        }
    }

    /** One network's parameters. */
    final class AdsProviderParams extends MessageNano {
        /** Which network parameter message is set (4 = TT). */
        public int a;
        public TTProviderParams b;
        /** Provider code (UniAds.AdsProvider). */
        public int c;
        /** App id with the network. */
        public String d = "";
        public AdsCacheParams[] e = new AdsCacheParams[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            if (a != 0) out.writeInt32(1, a);
            if (b != null) out.writeMessage(2, b);
            if (c != 0) out.writeInt32(3, c);
            if (!d.isEmpty()) out.writeString(4, d);
            if (e != null) for (AdsCacheParams m : e) if (m != null) out.writeMessage(5, m);
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, a);
            if (b != null) size += CodedOutputByteBufferNano.computeMessageSize(2, b);
            if (c != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, c);
            if (!d.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, d);
            if (e != null) for (AdsCacheParams m : e) if (m != null) size += CodedOutputByteBufferNano.computeMessageSize(5, m);
            return size;
        }

        @Override
        public AdsProviderParams mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: a = in.readInt32(); break;
                    case 18: b = (TTProviderParams) readMessage(in, b != null ? b : new TTProviderParams()); break;
                    case 24: c = in.readInt32(); break;
                    case 34: d = in.readString(); break;
                    case 42: e = append(e, (AdsCacheParams) readMessage(in, new AdsCacheParams())); break;
                    default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
                }
            }
        }
    }

    /** TT (Pangle) parameters. */
    final class TTProviderParams extends MessageNano {
        /** Ad type codes the network serves. */
        public int[] d = new int[0];
        public int g;

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            if (d != null) for (int v : d) out.writeInt32(4, v);
            if (g != 0) out.writeInt32(7, g);
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (d != null) for (int v : d) size += CodedOutputByteBufferNano.computeInt32Size(4, v);
            if (g != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, g);
            return size;
        }

        @Override
        public TTProviderParams mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0: return this;
                    case 32: d = append(d, in.readInt32()); break;
                    case 34: {
                        int limit = in.pushLimit(in.readRawVarint32());
                        while (in.getBytesUntilLimit() > 0) d = append(d, in.readInt32());
                        in.popLimit(limit);
                        break;
                    }
                    case 56: g = in.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
                }
            }
        }
    }

    /** How long a loaded ad of a type may be kept. */
    final class AdsCacheParams extends MessageNano {
        /** Ad type code. */
        public int a;
        /** Seconds. */
        public int b;

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            if (a != 0) out.writeInt32(1, a);
            if (b != 0) out.writeInt32(2, b);
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, a);
            if (b != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, b);
            return size;
        }

        @Override
        public AdsCacheParams mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: a = in.readInt32(); break;
                    case 16: b = in.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
                }
            }
        }
    }

    /** One ad page: its name, type and waterfall of placements. */
    final class AdsPage extends MessageNano {
        public String a = "";
        /** Load timeout in ms. */
        public int b;
        /** Ad type code (UniAds.AdsType). */
        public int c;
        public AdsPlacement[] d = new AdsPlacement[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            if (!a.isEmpty()) out.writeString(1, a);
            if (b != 0) out.writeInt32(2, b);
            if (c != 0) out.writeInt32(3, c);
            if (d != null) for (AdsPlacement m : d) if (m != null) out.writeMessage(4, m);
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!a.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, a);
            if (b != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, b);
            if (c != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, c);
            if (d != null) for (AdsPlacement m : d) if (m != null) size += CodedOutputByteBufferNano.computeMessageSize(4, m);
            return size;
        }

        @Override
        public AdsPage mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: a = in.readString(); break;
                    case 16: b = in.readInt32(); break;
                    case 24: c = in.readInt32(); break;
                    case 34: d = append(d, (AdsPlacement) readMessage(in, new AdsPlacement())); break;
                    default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
                }
            }
        }
    }

    /** One placement of a page. */
    final class AdsPlacement extends MessageNano {
        /** Which type parameter message is set (2 = splash). */
        public int a;
        public SplashParams b;
        public BaseAdsPlacement c;

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            if (a != 0) out.writeInt32(1, a);
            if (b != null) out.writeMessage(2, b);
            if (c != null) out.writeMessage(3, c);
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, a);
            if (b != null) size += CodedOutputByteBufferNano.computeMessageSize(2, b);
            if (c != null) size += CodedOutputByteBufferNano.computeMessageSize(3, c);
            return size;
        }

        @Override
        public AdsPlacement mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: a = in.readInt32(); break;
                    case 18: b = (SplashParams) readMessage(in, b != null ? b : new SplashParams()); break;
                    case 26: c = (BaseAdsPlacement) readMessage(in, c != null ? c : new BaseAdsPlacement()); break;
                    default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
                }
            }
        }
    }

    /** What every placement has: network, slot, priority, timeout, price. */
    final class BaseAdsPlacement extends MessageNano {
        /** Provider code (UniAds.AdsProvider). */
        public int a;
        /** Slot id with the network. */
        public String b = "";
        /** Priority in the waterfall (higher first). */
        public int c;
        /** Timeout in ms. */
        public int d;
        /** ECPM. */
        public int e;

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            if (a != 0) out.writeInt32(1, a);
            if (!b.isEmpty()) out.writeString(2, b);
            if (c != 0) out.writeInt32(3, c);
            if (d != 0) out.writeInt32(4, d);
            if (e != 0) out.writeInt32(5, e);
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, a);
            if (!b.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, b);
            if (c != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, c);
            if (d != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, d);
            if (e != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, e);
            return size;
        }

        @Override
        public BaseAdsPlacement mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: a = in.readInt32(); break;
                    case 18: b = in.readString(); break;
                    case 24: c = in.readInt32(); break;
                    case 32: d = in.readInt32(); break;
                    case 40: e = in.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
                }
            }
        }
    }

    /** Splash placement parameters per network. */
    final class SplashParams extends MessageNano {
        public TTExpressParams a;
        public GDTSplashParams b;

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            if (a != null) out.writeMessage(1, a);
            if (b != null) out.writeMessage(2, b);
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != null) size += CodedOutputByteBufferNano.computeMessageSize(1, a);
            if (b != null) size += CodedOutputByteBufferNano.computeMessageSize(2, b);
            return size;
        }

        @Override
        public SplashParams mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: a = (TTExpressParams) readMessage(in, a != null ? a : new TTExpressParams()); break;
                    case 18: b = (GDTSplashParams) readMessage(in, b != null ? b : new GDTSplashParams()); break;
                    default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
                }
            }
        }
    }

    /** TT express rendering. */
    final class TTExpressParams extends MessageNano {
        public boolean a;

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            if (a) out.writeBool(1, a);
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a) size += CodedOutputByteBufferNano.computeBoolSize(1, a);
            return size;
        }

        @Override
        public TTExpressParams mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: a = in.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
                }
            }
        }
    }

    /** GDT splash parameters (none set by the app). */
    final class GDTSplashParams extends MessageNano {
        @Override
        public GDTSplashParams mergeFrom(CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(in, tag)) return this;
            }
        }
    }

    static MessageNano readMessage(CodedInputByteBufferNano in, MessageNano m) throws IOException {
        in.readMessage(m);
        return m;
    }

    @SuppressWarnings("unchecked")
    static <T> T[] append(T[] array, T item) {
        T[] out = java.util.Arrays.copyOf(array, array.length + 1);
        out[array.length] = item;
        return out;
    }

    static int[] append(int[] array, int item) {
        int[] out = java.util.Arrays.copyOf(array, array.length + 1);
        out[array.length] = item;
        return out;
    }
}
