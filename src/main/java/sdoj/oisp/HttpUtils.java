/*
 * The pay helpers' requests to the pay server, over HttpURLConnection, and small shared helpers.
 */
package sdoj.oisp;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the pay helpers' HTTP requests. postRequest and getRequest both go through request, which
 * differs only in whether it writes a body. Each gives an HttpResponse, or null on any exception.
 * buildBaseParams builds the JSON that names the calling app, and showToast and isEmpty are small
 * helpers for callers.
 */
public class HttpUtils {
    /**
     * In milliseconds, used for both the connect timeout and the read timeout, so a silent server
     * fails a stage after about 15 s.
     */
    private static final int TIMEOUT = 15000;

    /**
     * The parameters that identify the calling app in every request.
     */
    public static JSONObject buildBaseParams(Context context) {
        JSONObject json = new JSONObject();
        try {
            // If put fails, the object is returned without the key, and the exception never
            // reaches the caller.
            json.put("package", context.getPackageName());
        } catch (Exception e) {
        }
        return json;
    }

    /**
     * Posts body as JSON; gives null when the request fails. With log set, the url and reply are
     * logged.
     */
    public static HttpResponse postRequest(Context context, String url, String body, boolean log) {
        return request(url, body, log);
    }

    public static HttpResponse getRequest(Context context, String url, boolean log) {
        return request(url, null, log);
    }

    private static HttpResponse request(String url, String body, boolean log) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // A null body gives a GET, the connection's default; any other body, even an empty
            // one, gives a POST.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int statusCode = connection.getResponseCode();
            // HttpURLConnection throws from getInputStream for a status of 400 or more, so such
            // replies also end in the catch and give null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            in.close();
            // All the bytes are gathered before decoding, so a multi-byte UTF-8 character split
            // across two reads still decodes whole.
            String content = bytes.toString("UTF-8");
            if (log) {
                DebugLog.log(url + " -> " + statusCode + " " + content);
            }
            return new HttpResponse(statusCode, content);
        } catch (Exception e) {
            if (log) {
                DebugLog.log(url + " failed: " + e);
            }
            return null;
        } finally {
            // Runs on success and failure alike, so every opened connection is released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
