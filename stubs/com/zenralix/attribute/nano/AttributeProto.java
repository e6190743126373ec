// Stand-in for the maker's attribution SDK messages (nano protos, not served by any registry): the
// request AttributionHelper posts to the attribution server and the reply it reads.
package com.zenralix.attribute.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface AttributeProto {

    final class AttributeRequest extends MessageNano {
        public String androidId = "";
        public String gaid = "";
        public String oaid = "";
        public String imei = "";
        public boolean newInstall;
        public String installTime = "";
        public String installSource = "";
        public String userAgent = "";

        private String[] strings() {
            return new String[]{androidId, gaid, oaid, imei, null, installTime, installSource, userAgent};
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            String[] s = strings();
            for (int i = 0; i < s.length; i++) {
                if (s[i] != null && !s[i].isEmpty()) output.writeString(i + 1, s[i]);
            }
            if (newInstall) output.writeBool(5, true);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            String[] s = strings();
            for (int i = 0; i < s.length; i++) {
                if (s[i] != null && !s[i].isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(i + 1, s[i]);
            }
            if (newInstall) size += CodedOutputByteBufferNano.computeBoolSize(5, true);
            return size;
        }

        @Override
        public AttributeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: androidId = input.readString(); break;
                    case 18: gaid = input.readString(); break;
                    case 26: oaid = input.readString(); break;
                    case 34: imei = input.readString(); break;
                    case 40: newInstall = input.readBool(); break;
                    case 50: installTime = input.readString(); break;
                    case 58: installSource = input.readString(); break;
                    case 66: userAgent = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    final class AttributeResponse extends MessageNano {
        public String mediaSource = "";
        public String clickTime = "";
        public String installTime = "";
        public String adSiteId = "";
        public String adPlanId = "";
        public String adCampaignId = "";
        public String adCreativeId = "";
        public String mtParams = "";
        public ExtraEntry[] extra = new ExtraEntry[0];

        private String[] strings() {
            return new String[]{mediaSource, clickTime, installTime, adSiteId, adPlanId, adCampaignId, adCreativeId, mtParams};
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            String[] s = strings();
            for (int i = 0; i < s.length; i++) {
                if (s[i] != null && !s[i].isEmpty()) output.writeString(i + 1, s[i]);
            }
            for (ExtraEntry entry : extra) if (entry != null) output.writeMessage(9, entry);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            String[] s = strings();
            for (int i = 0; i < s.length; i++) {
                if (s[i] != null && !s[i].isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(i + 1, s[i]);
            }
            for (ExtraEntry entry : extra) if (entry != null) size += CodedOutputByteBufferNano.computeMessageSize(9, entry);
            return size;
        }

        @Override
        public AttributeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: mediaSource = input.readString(); break;
                    case 18: clickTime = input.readString(); break;
                    case 26: installTime = input.readString(); break;
                    case 34: adSiteId = input.readString(); break;
                    case 42: adPlanId = input.readString(); break;
                    case 50: adCampaignId = input.readString(); break;
                    case 58: adCreativeId = input.readString(); break;
                    case 66: mtParams = input.readString(); break;
                    case 74: {
                        ExtraEntry entry = new ExtraEntry();
                        input.readMessage(entry);
                        ExtraEntry[] entries = new ExtraEntry[extra.length + 1];
                        System.arraycopy(extra, 0, entries, 0, extra.length);
                        entries[extra.length] = entry;
                        extra = entries;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }

        public static final class ExtraEntry extends MessageNano {
            public String key = "";
            public String value = "";

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!key.isEmpty()) output.writeString(1, key);
                if (!value.isEmpty()) output.writeString(2, value);
            }

            @Override
            protected int computeSerializedSize() {
                int size = 0;
                if (!key.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, key);
                if (!value.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, value);
                return size;
            }

            @Override
            public ExtraEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        case 10: key = input.readString(); break;
                        case 18: value = input.readString(); break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                    }
                }
            }
        }
    }
}
