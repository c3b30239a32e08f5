/*
 * Adapter that lets Volley send its requests through an OkHttpClient. executeRequest copies the
 * Volley request's URL, headers, method and body into an OkHttp request, runs it synchronously on
 * a client derived from the shared one with the request's timeout, and wraps the status, headers
 * and body stream in Volley's HttpResponse. setMethodAndBody and body map the method and build
 * request bodies; hasBody decides when the response body is skipped.
 */
package be.melnenix.oauthlibrary.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Volley HTTP stack that sends each request through an OkHttpClient, so the client's
 * interceptors and authenticator apply to Volley requests too.
 */
class OkHttpStack extends BaseHttpStack {

    private final OkHttpClient mClient;

    OkHttpStack(OkHttpClient client) {
        mClient = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        int timeoutMs = request.getTimeoutMs();
        // newBuilder keeps the base client's pool and interceptors but sets all three timeouts
        // from Volley's timeout, which its retry policy can raise between attempts.
        OkHttpClient client = mClient.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // Request headers go in first, then additionalHeaders; header() replaces an earlier value,
        // so an additional header wins over a request header of the same name.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        setMethodAndBody(builder, request);

        // execute blocks the calling thread; a network failure is thrown as IOException to Volley.
        Response response = client.newCall(builder.build()).execute();
        List<Header> headers = new ArrayList<>();
        // Copying by index keeps repeated header names as separate entries.
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        ResponseBody body = response.body();
        // With nothing to read, the body is closed to release the connection and a response
        // without body is returned.
        if (body == null || !hasBody(request.getMethod(), response.code())) {
            if (body != null) body.close();
            return new HttpResponse(response.code(), headers);
        }
        // The stream is left open for Volley to read; contentLength is -1 when the length is
        // unknown.
        return new HttpResponse(response.code(), headers, (int) body.contentLength(), body.byteStream());
    }

    /** HEAD requests, 1xx, 204 and 304 responses carry no body. */
    private static boolean hasBody(int method, int code) {
        // Example: a GET answered with 204 gives false; a POST answered with 200 gives true.
        return method != Request.Method.HEAD && !(code >= 100 && code < 200) && code != 204 && code != 304;
    }

    private static void setMethodAndBody(okhttp3.Request.Builder builder, Request<?> request) throws AuthFailureError {
        switch (request.getMethod()) {
            // Old Volley method code: sent as POST only when the request has a body, otherwise the
            // builder keeps its default GET.
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), postBody));
                }
                break;
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                // DELETE always gets a body here, empty when the request has none.
                builder.delete(body(request));
                break;
            case Request.Method.POST:
                builder.post(body(request));
                break;
            case Request.Method.PUT:
                builder.put(body(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                // A null body is passed because OkHttp does not require one for OPTIONS or TRACE.
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(body(request));
                break;
            default:
                // A method code outside the known ones fails here, before any network call is
                // made.
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /** The request's body, or an empty one: OkHttp needs a body for POST, PUT and PATCH. */
    private static RequestBody body(Request<?> request) throws AuthFailureError {
        byte[] content = request.getBody();
        // MediaType.parse returns null for an unparseable content type, and the body is then sent
        // without a Content-Type.
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), content == null ? new byte[0] : content);
    }
}
