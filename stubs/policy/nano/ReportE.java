// Stand-in for the maker's policy SDK report messages (nano protos, not served by any registry):
// the key-event ("addiction") report the app posts, and the server's reply (a reply at all means
// the report was taken).
package policy.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ReportE {

    final class AddictionReportRequest extends MessageNano {
        public int action;
        public String mediaSource = "";
        public String adSet = "";
        public String campaign = "";
        public String ad = "";
        public String siteId = "";
        public ExtraEntry[] extra = new ExtraEntry[0];
        public int appBehaviourFlag;
        public int appRepeatInstallFlag;
        public PlacementIdAdShowCntEntry[] placementIdAdShowCnt = new PlacementIdAdShowCntEntry[0];
        public String appInstallListMd5 = "";
        public String appUninstallListMd5 = "";

        private String[] strings() {
            return new String[]{mediaSource, adSet, campaign, ad, siteId};
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (action != 0) output.writeInt32(1, action);
            String[] s = strings();
            for (int i = 0; i < s.length; i++) if (s[i] != null && !s[i].isEmpty()) output.writeString(i + 2, s[i]);
            for (ExtraEntry e : extra) if (e != null) output.writeMessage(7, e);
            if (appBehaviourFlag != 0) output.writeInt32(8, appBehaviourFlag);
            if (appRepeatInstallFlag != 0) output.writeInt32(9, appRepeatInstallFlag);
            for (PlacementIdAdShowCntEntry e : placementIdAdShowCnt) if (e != null) output.writeMessage(10, e);
            if (appInstallListMd5 != null && !appInstallListMd5.isEmpty()) output.writeString(11, appInstallListMd5);
            if (appUninstallListMd5 != null && !appUninstallListMd5.isEmpty()) output.writeString(12, appUninstallListMd5);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (action != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, action);
            String[] s = strings();
            for (int i = 0; i < s.length; i++) {
                if (s[i] != null && !s[i].isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(i + 2, s[i]);
            }
            for (ExtraEntry e : extra) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(7, e);
            if (appBehaviourFlag != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, appBehaviourFlag);
            if (appRepeatInstallFlag != 0) size += CodedOutputByteBufferNano.computeInt32Size(9, appRepeatInstallFlag);
            for (PlacementIdAdShowCntEntry e : placementIdAdShowCnt) {
                if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(10, e);
            }
            if (appInstallListMd5 != null && !appInstallListMd5.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(11, appInstallListMd5);
            }
            if (appUninstallListMd5 != null && !appUninstallListMd5.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(12, appUninstallListMd5);
            }
            return size;
        }

        @Override
        public AddictionReportRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: action = input.readInt32(); break;
                    case 18: mediaSource = input.readString(); break;
                    case 26: adSet = input.readString(); break;
                    case 34: campaign = input.readString(); break;
                    case 42: ad = input.readString(); break;
                    case 50: siteId = input.readString(); break;
                    case 58: {
                        ExtraEntry e = new ExtraEntry();
                        input.readMessage(e);
                        ExtraEntry[] a = new ExtraEntry[extra.length + 1];
                        System.arraycopy(extra, 0, a, 0, extra.length);
                        a[extra.length] = e;
                        extra = a;
                        break;
                    }
                    case 64: appBehaviourFlag = input.readInt32(); break;
                    case 72: appRepeatInstallFlag = input.readInt32(); break;
                    case 82: {
                        PlacementIdAdShowCntEntry e = new PlacementIdAdShowCntEntry();
                        input.readMessage(e);
                        PlacementIdAdShowCntEntry[] a = new PlacementIdAdShowCntEntry[placementIdAdShowCnt.length + 1];
                        System.arraycopy(placementIdAdShowCnt, 0, a, 0, placementIdAdShowCnt.length);
                        a[placementIdAdShowCnt.length] = e;
                        placementIdAdShowCnt = a;
                        break;
                    }
                    case 90: appInstallListMd5 = input.readString(); break;
                    case 98: appUninstallListMd5 = input.readString(); break;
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
                if (key != null && !key.isEmpty()) output.writeString(1, key);
                if (value != null && !value.isEmpty()) output.writeString(2, value);
            }

            @Override
            protected int computeSerializedSize() {
                int size = 0;
                if (key != null && !key.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, key);
                if (value != null && !value.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, value);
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

        public static final class PlacementIdAdShowCntEntry extends MessageNano {
            public String key = "";
            public int value;

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (key != null && !key.isEmpty()) output.writeString(1, key);
                if (value != 0) output.writeInt32(2, value);
            }

            @Override
            protected int computeSerializedSize() {
                int size = 0;
                if (key != null && !key.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, key);
                if (value != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, value);
                return size;
            }

            @Override
            public PlacementIdAdShowCntEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        case 10: key = input.readString(); break;
                        case 16: value = input.readInt32(); break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                    }
                }
            }
        }
    }

    /** The server's acknowledgement; it carries no fields the app reads. */
    final class AddictionReportResponse extends MessageNano {
        @Override
        public AddictionReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
