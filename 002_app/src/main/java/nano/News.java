package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the news-list call.
 */
public interface News {

    /** 1 page (from 1), 2 items per page. */
    final class GetNewsListRequest extends MessageNano {
        public int page;
        public int pageSize;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (page != 0) output.writeInt32(1, page);
            if (pageSize != 0) output.writeInt32(2, pageSize);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (page != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, page);
            if (pageSize != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, pageSize);
            return size;
        }

        @Override
        public GetNewsListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: page = input.readInt32(); break;
                    case 16: pageSize = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** 1 the news items. */
    final class GetNewsListResponse extends MessageNano {
        public newsObj[] newsList = new newsObj[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (newsObj news : newsList) if (news != null) output.writeMessage(1, news);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            for (newsObj news : newsList) if (news != null) size += CodedOutputByteBufferNano.computeMessageSize(1, news);
            return size;
        }

        @Override
        public GetNewsListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        newsObj news = new newsObj();
                        input.readMessage(news);
                        newsObj[] list = new newsObj[newsList.length + 1];
                        System.arraycopy(newsList, 0, list, 0, newsList.length);
                        list[newsList.length] = news;
                        newsList = list;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * One news item: 1 artTitle (shown), 2 title (of the web page), 3 url, 4 imageUrl (repeated),
     * 5 source, 6 publishTime (ms), 7 showType (3 = several pictures).
     */
    final class newsObj extends MessageNano {
        public String artTitle = "";
        public String title = "";
        public String url = "";
        public String[] imageUrl = new String[0];
        public String source = "";
        public long publishTime;
        public int showType;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (artTitle != null && !artTitle.isEmpty()) output.writeString(1, artTitle);
            if (title != null && !title.isEmpty()) output.writeString(2, title);
            if (url != null && !url.isEmpty()) output.writeString(3, url);
            for (String image : imageUrl) if (image != null) output.writeString(4, image);
            if (source != null && !source.isEmpty()) output.writeString(5, source);
            if (publishTime != 0L) output.writeInt64(6, publishTime);
            if (showType != 0) output.writeInt32(7, showType);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (artTitle != null && !artTitle.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, artTitle);
            if (title != null && !title.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, title);
            if (url != null && !url.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, url);
            for (String image : imageUrl) if (image != null) size += CodedOutputByteBufferNano.computeStringSize(4, image);
            if (source != null && !source.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, source);
            if (publishTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(6, publishTime);
            if (showType != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, showType);
            return size;
        }

        @Override
        public newsObj mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: artTitle = input.readString(); break;
                    case 18: title = input.readString(); break;
                    case 26: url = input.readString(); break;
                    case 34: {
                        String[] images = new String[imageUrl.length + 1];
                        System.arraycopy(imageUrl, 0, images, 0, imageUrl.length);
                        images[imageUrl.length] = input.readString();
                        imageUrl = images;
                        break;
                    }
                    case 42: source = input.readString(); break;
                    case 48: publishTime = input.readInt64(); break;
                    case 56: showType = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
