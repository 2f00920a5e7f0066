/*
 * Builds request URLs by appending URL-encoded query parameters, and hands Runnables to the
 * delivery object obtained from ClientHolder for posting.
 */
package okgo.util;

import client.ClientHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络框架相关工具类
 */
public final class HttpUtils {
    public static String appendParams(String url, LinkedHashMap<String, List<String>> params) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(url);

            // A '?' or '&' found after position 0 means a query already exists, so the new pairs
            // are joined with '&'; otherwise '?' starts the query.
            if (url.indexOf('&') > 0 || url.indexOf('?') > 0) builder.append("&");
            else builder.append("?");

            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                List<String> values = entry.getValue();
                for (String value : values) {
                    // Only values are URL-encoded; keys are appended as given. A key with several
                    // values yields one pair per value, e.g. k=v1&k=v2.
                    value = URLEncoder.encode(value, "UTF-8");
                    builder.append(entry.getKey()).append("=").append(value).append("&");
                }
            }
            // Drops the trailing '&'. With empty params it drops the separator just added, so the
            // URL comes back unchanged.
            builder.deleteCharAt(builder.length() - 1);

            return builder.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }


    /*交给 delivery 执行任务*/
    public static void postToMainThread(Runnable runnable) {
        ClientHolder.getInstance().getDelivery().post(runnable);
    }
}
