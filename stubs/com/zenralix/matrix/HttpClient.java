// Stand-in for the maker's "matrix" SDK HTTP client (not served by any registry): posts a nano
// protobuf message to the URL given and parses the reply, through OkHttp.
package com.zenralix.matrix;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class HttpClient {
    private static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private HttpClient() {
    }

    /**
     * POSTs the request's bytes to url. A 2xx reply's body is parsed as responseType. Failures
     * (no connection, an error status, an unparsable body) come back as a Response that is not
     * successful, with the cause in error.
     */
    public static Response post(Context context, String url, MessageNano request,
                                Class<? extends MessageNano> responseType) {
        Request httpRequest = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MessageNano.toByteArray(request), PROTOBUF))
                .build();
        try (okhttp3.Response reply = CLIENT.newCall(httpRequest).execute()) {
            MessageNano body = null;
            ResponseBody replyBody = reply.body();
            if (reply.isSuccessful() && reply.code() != 204 && replyBody != null) {
                body = MessageNano.mergeFrom(responseType.getDeclaredConstructor().newInstance(), replyBody.bytes());
            }
            return new Response(reply.code(), body, null);
        } catch (Exception e) {
            return new Response(-1, null, e);
        }
    }

    public static final class Response {
        public final int code;
        public final MessageNano body;
        public final Exception error;

        Response(int code, MessageNano body, Exception error) {
            this.code = code;
            this.body = body;
            this.error = error;
        }

        /** A 2xx reply with a parsed body. */
        public boolean isSuccessful() {
            return code >= 200 && code < 300 && body != null;
        }

        public boolean isNoContent() {
            return code == 204;
        }
    }
}
