// Stand-in for PRDownloader (not on Maven Central): its DefaultHttpClient, opening an HttpURLConnection for a request.
package app.httpclient;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.downloader.DownloadSettings;
import app.downloadrequest.DownloadRequest;

public final class HttpClientFactory {
    public final Context context;
    public final int kind;

    public HttpClientFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Connects with the request's timeouts, headers and the shared User-Agent, following redirects. */
    public HttpURLConnection open(DownloadRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setReadTimeout(request.readTimeout);
        connection.setConnectTimeout(request.connectTimeout);
        connection.setInstanceFollowRedirects(true);
        String userAgent = DownloadSettings.instance.tag;
        if (userAgent != null) {
            connection.addRequestProperty("User-Agent", userAgent);
        }
        if (request.headers != null) {
            for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
                for (String value : header.getValue()) {
                    connection.addRequestProperty(header.getKey(), value);
                }
            }
        }
        // Unlike PRDownloader's DefaultHttpClient, which adds a Range header for the bytes already
        // downloaded, this stub adds no Range header of its own before connecting.
        connection.connect();
        return connection;
    }
}
