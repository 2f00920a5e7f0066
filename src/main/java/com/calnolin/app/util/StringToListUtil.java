package com.calnolin.app.util;

import java.util.ArrayList;
import java.util.List;

public class StringToListUtil {
    /**
     * 直接将形如 ["item1","item2"] 的字符串转换为 List<String>
     * @param input 要转换的字符串
     * @return 转换后的 List<String>
     */
    public static List<String> convertStringToList(String input) {
        // 1. 移除首尾的方括号
        String content = input.substring(1, input.length() - 1);

        // 2. 按逗号分割，同时处理可能存在的空格
        String[] items = content.isEmpty() ? new String[0] : content.split(",\\s*");

        // 3. 将数组转换为列表
        List<String> resultList = new ArrayList<>();
        // Input must start and end with brackets. Commas inside quotes still split items, and "[]"
        // yields an empty list.
        for (String item : items) {
            // 去除每个元素可能存在的首尾引号和空格
            String cleanedItem = item.trim().replaceAll("^\"|\"$", "");
            resultList.add(cleanedItem);
        }

        return resultList;
    }
}
