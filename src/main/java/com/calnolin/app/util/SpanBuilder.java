/*
 * Builds one styled string piece by piece for a TextView. Each addStyleSection call appends text
 * and attaches size, color, style and background spans over exactly the range just appended. A
 * zero argument means no span for that attribute, so a fully transparent color (0) or
 * Typeface.NORMAL cannot be applied explicitly. build returns the working builder, and clear
 * resets it together with the running offset.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * TextView设置标签
 * 支持设置大小，颜色，粗细，背景色
 * 支持传sp值,传分解后颜色值
 */
public class SpanBuilder {
     private Context context;
     /**
      * Offset where the next section starts; it equals builder's length as long as only this class
      * appends to it.
      */
     private int currentPosition = 0;
     private SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpanBuilder() {
    }

    public SpanBuilder(Context context) {
        this.context = context;
    }

    /**
     * 链式调用的构建方法
     * @return 自身
     * @param text 目标文字样式
     * @param textSize 需要传dp值
     * @param textColor 分解后的颜色值--- Api.parseColor 或者是 Color.parse.....
     * @param style 字体样式
     */
    public SpanBuilder addStyleSection(String text, int textSize, int textColor, int style, int background_color){
        //规划 开始，结束位置
        int start = currentPosition;
        // For example, after "ab" then "cde", the second section spans offsets 2 to 5.
        int end = currentPosition+text.length();
        builder.append(text);
        if (textSize!=0){
            // The true flag makes textSize a dip value, scaled by screen density when drawn.
            builder.setSpan(new AbsoluteSizeSpan(textSize,true),start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textColor!=0){
            builder.setSpan(new ForegroundColorSpan(textColor),start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style!=0){
            builder.setSpan(new StyleSpan(style),start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (background_color!=0){
            builder.setSpan(new BackgroundColorSpan(background_color),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        //记录位置
        currentPosition = end;
        return this;
    }

    //接收传入sp值的便捷方法

    /**
     * 专门针对传入sp值的字段进行适配的方法
     * @param text 文本
     * @param spSize sp值
     * @param textColor 分解后的颜色值
     */
    public SpanBuilder addStyleSectionSp(String text,int spSize,int textColor){
        // Only the Context constructor sets context, so this method always throws on a builder
        // made with the no-argument constructor.
        if (context == null) {
            throw new IllegalStateException("Context is required for sp conversion. Use SpanBuilder(Context) constructor.");
        }
        // addStyleSection reads the size as dip, so only the font scale is applied here.
        int dp= Math.round(spSize*context.getResources().getConfiguration().fontScale);
        // Example: spSize 14 with fontScale 1.3 gives Math.round(18.2) = 18 dip; NORMAL is 0, so
        // no StyleSpan is added.
        return addStyleSection(text,dp,textColor,Typeface.NORMAL,0);
    }



    //设置方法重载方法
    public SpanBuilder addStyleSection(String text, int textSize, int textColor, int STYLE){
        return addStyleSection(text,textSize,textColor,STYLE,0);
    }
    public SpanBuilder addStyleSection(String text, int textSize, int textColor){
        return addStyleSection(text,textSize,textColor,0,0);
    }
    public SpanBuilder addStyleSection(String text, int textColor){
        return addStyleSection(text,0,textColor,0,0);
    }
    public SpanBuilder addStyleSection(String text){
        return addStyleSection(text,0,0,0,0);
    }

    //构建完成后的tv调用方法
    public SpannableStringBuilder build(){
       // Returns the builder itself, not a copy, so later addStyleSection calls also change what
       // was returned.
       return builder;
    }

    //清空重新构造用
    public SpanBuilder clear(){
        builder.clear();
        // Resetting the offset with the text keeps new sections starting at 0; a stale offset
        // would give span ranges past the end, which setSpan rejects with an exception.
        currentPosition = 0;
        return this;
    }

    //设置目标文本 主动收尾操作，（封装之后调用）
    public void into(TextView textView){
        textView.setText(builder);
    }

}
