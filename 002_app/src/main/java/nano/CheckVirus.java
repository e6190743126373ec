package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the virus-check call: the user apps sent for checking, and the reply.
 */
public interface CheckVirus {

    /** One app: 1 package name, 2 version name, 3 first signature (hex chars). */
    final class AppInfo extends MessageNano {
        public String packageName = "";
        public String versionName = "";
        public String signature = "";

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (packageName != null && !packageName.isEmpty()) output.writeString(1, packageName);
            if (versionName != null && !versionName.isEmpty()) output.writeString(2, versionName);
            if (signature != null && !signature.isEmpty()) output.writeString(3, signature);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (packageName != null && !packageName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, packageName);
            if (versionName != null && !versionName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, versionName);
            if (signature != null && !signature.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, signature);
            return size;
        }

        @Override
        public AppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: packageName = input.readString(); break;
                    case 18: versionName = input.readString(); break;
                    case 26: signature = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** 1 the apps to check. */
    final class CheckVirusRequest extends MessageNano {
        public AppInfo[] appInfos = new AppInfo[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (AppInfo info : appInfos) if (info != null) output.writeMessage(1, info);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            for (AppInfo info : appInfos) if (info != null) size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            return size;
        }

        @Override
        public CheckVirusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        AppInfo info = new AppInfo();
                        input.readMessage(info);
                        AppInfo[] infos = new AppInfo[appInfos.length + 1];
                        System.arraycopy(appInfos, 0, infos, 0, appInfos.length);
                        infos[appInfos.length] = info;
                        appInfos = infos;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** The reply; the app reads none of its fields, so all of them are skipped. */
    final class CheckVirusResponse extends MessageNano {
        @Override
        public CheckVirusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
