/*
 * Resolves the image location for a chat image message whose content is either a JSON object or a
 * bare URL string. It returns null for empty content; otherwise it tries known JSON keys and falls
 * back to the raw content.
 */
package com.calnolin.app.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calnolin.app.entity.ChatMessageEntity;

public class ChatUtils {
    
    /**
     * 从图片消息中提取真实的图片URL
     * @param entity 聊天消息实体
     * @return 图片URL字符串，如果提取失败则返回content本身
     */
    public static String getImageUrlFromMessage(ChatMessageEntity entity) {
        String content = entity.getContent();
        Log.d("ChatActivity", "原始图片content: " + content);
        
        // Null and empty content both return null, while every other failure returns the content
        // itself.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        
        try {
            // 优先尝试解析JSON格式
            if (content.contains("{") && content.contains("\"")) {
                JsonObject contentJson = JsonParser.parseString(content).getAsJsonObject();
                
                // 尝试多种可能的图片URL字段
                if (contentJson.has("url")) {
                    // getAsString throws when the value is a nested object, an array or JSON null,
                    // and that also leads to the raw-content fallback.
                    String imageUrl = contentJson.get("url").getAsString();
                    Log.d("ChatActivity", "找到图片url: " + imageUrl);
                    return imageUrl;
                } else if (contentJson.has("imageUrl")) {
                    String imageUrl = contentJson.get("imageUrl").getAsString();
                    Log.d("ChatActivity", "找到图片imageUrl: " + imageUrl);
                    return imageUrl;
                } else if (contentJson.has("src")) {
                    String imageUrl = contentJson.get("src").getAsString();
                    Log.d("ChatActivity", "找到图片src: " + imageUrl);
                    return imageUrl;
                } else if (contentJson.has("path")) {
                    String imageUrl = contentJson.get("path").getAsString();
                    Log.d("ChatActivity", "找到图片path: " + imageUrl);
                    return imageUrl;
                } else {
                    Log.w("ChatActivity", "JSON中未找到图片URL字段");
                }
            }
        } catch (Exception e) {
            Log.w("ChatActivity", "解析图片URL失败，尝试直接使用content", e);
        }
        
        // 如果JSON解析失败，直接使用content作为URL
        Log.d("ChatActivity", "直接使用content作为图片URL: " + content);
        // For a JSON object with none of the known keys, the whole JSON text is returned as the
        // URL.
        return content;
    }
}
