/*
 * Maps a numeric order status to its display label; several codes share one label.
 */
package com.calnolin.app.util;

/**
 * Order status code to label, the same mapping OrderAdapter and OrderDetailActivity use.
 */
public class OrderStatusUtil {
    public static String getOrderStatusText(int status) {
        switch (status) {
            case 0:
                return "待支付";
            // Codes 1, 5 and 99 all show the same label.
            case 1:
            case 5:
            case 99:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "已完成";
            case 10:
                return "已取消";
            case 67:
                return "等待退款";
            case 90:
                return "售后完成";
            // Any code not listed above, such as 4 or a negative value, falls into the after-sales
            // label.
            default:
                return "售后中";
        }
    }
}
