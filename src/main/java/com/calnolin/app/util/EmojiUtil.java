/*
 * Turns bracketed emoji tokens in a string into image spans for display in a TextView. Both
 * transText overloads scan the text with a non-greedy bracket pattern and look each match up in
 * EmojiDataUtil's list. Only exact matches get a span; unmatched brackets stay as plain text. One
 * overload fetches each emoji image through Glide, attaches the span when the image arrives and
 * then resets the TextView text; the other attaches light grey squares at once. CenterImageSpan
 * draws either kind centred on the text line and widens the line metrics to fit.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnolin.app.entity.EmojiEntity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {
    private static final String TAG = "EmojiUtil";

    // 表情文件OSS地址
    public static final String EMOJI_OSS_URL = "http://oss.example/uploadFile/emoji/";

    /**
     * The pattern is non-greedy, so "[a][b]" yields two matches, "[a]" and "[b]", rather than one.
     * Text such as "[x[y]" matches as a whole and so fails the exact lookup.
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile("\\[.*?\\]");

    /**
     * 加载表情图片到 TextView，使用 CenterImageSpan 居中显示
     */
    private static void loadEmojiImage(Context context, String imageUrl,
                                       SpannableString spannableString, int start, int end,
                                       TextView tvTextView) {
        RequestManager requestManager = Glide.with(context);
        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class).load(imageUrl);
        // The load is asynchronous: this target's callbacks run after transText has already
        // returned the unspanned string. A failed load only logs, leaving that token as plain
        // text.
        requestBuilder.into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                Log.e(TAG, "表情图片加载失败");
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // 设置表情图片大小为文本行高的 0.9 倍
                Paint.FontMetricsInt fm = tvTextView.getPaint().getFontMetricsInt();
                // This is the side of the square icon. For example, top -38 and bottom 10 give a
                // 48 px line, and 48 × 0.9 = 43.2 is truncated by the cast to a 43 px icon.
                int textHeight = (int) ((fm.bottom - fm.top) * 0.9f);
                resource.setBounds(0, 0, textHeight, textHeight);

                CenterImageSpan imgSpan = new CenterImageSpan(resource);
                // The span covers exactly the token's range, so the image replaces its characters.
                // Each finished load adds one span to the same SpannableString and sets it again,
                // so the view shows the emoji one by one as they arrive.
                spannableString.setSpan(imgSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTextView.setText(spannableString);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * 将文本中的表情转换为 SpannableString，表情图片加载完成后显示到 TextView
     * @param context 上下文
     * @param content 文本内容
     * @param tvTextView 存放表情的 TextView
     * @return SpannableString 转换后的文本
     */
    public static SpannableString transText(Context context, String content, TextView tvTextView) {
        // Null or empty input yields an empty spannable and starts no image loads.
        if (content == null || content.isEmpty()) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(content);
        List<EmojiEntity> emojiList = EmojiDataUtil.getEmojiList(context);
        Matcher matcher = EMOJI_PATTERN.matcher(content);
        while (matcher.find()) {
            String emojiText = matcher.group();
            int start = matcher.start();
            int end = matcher.end();
            // The emoji list is scanned linearly for each match, and break stops at the first
            // entry with equal text.
            for (EmojiEntity entity : emojiList) {
                if (entity.getText().equals(emojiText)) {
                    String imageUrl = EMOJI_OSS_URL + entity.getName() + ".png";
                    // start and end are captured per match, so each callback spans its own token
                    // even though the matcher has moved on.
                    loadEmojiImage(context, imageUrl, spannableString, start, end, tvTextView);
                    break; // 找到匹配项后跳出循环
                }
            }
        }
        return spannableString;
    }

    /**
     * 将文本中的表情转换为 SpannableString，表情以灰色占位图显示
     * @param context 上下文
     * @param content 文本内容
     * @return SpannableString 转换后的文本
     */
    public static SpannableString transText(Context context, String content) {
        if (content == null || content.isEmpty()) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(content);
        List<EmojiEntity> emojiList = EmojiDataUtil.getEmojiList(context);
        Matcher matcher = EMOJI_PATTERN.matcher(content);
        while (matcher.find()) {
            String emojiText = matcher.group();
            int start = matcher.start();
            int end = matcher.end();
            for (EmojiEntity entity : emojiList) {
                if (entity.getText().equals(emojiText)) {
                    try {
                        Drawable drawable = new ColorDrawable(Color.LTGRAY);
                        // 占位图大小为 16sp
                        int textHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
                        // The 16 sp size is converted to pixels with the display metrics, so the
                        // placeholder follows the system font scale rather than the text size of
                        // any particular view.
                        drawable.setBounds(0, 0, textHeight, textHeight);
                        spannableString.setSpan(new CenterImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        // A failure here only prints the trace; that token is left without a span
                        // and scanning continues.
                        e.printStackTrace();
                    }
                    break; // 找到匹配项后跳出循环
                }
            }
        }
        return spannableString;
    }

    /**
     * An ImageSpan whose drawable is centred on the middle of the font's ascent-to-descent range
     * instead of sitting on the baseline. The ALIGN_BASELINE value passed to the superclass is not
     * consulted by this class's own draw.
     */
    public static class CenterImageSpan extends ImageSpan {
        public CenterImageSpan(Drawable d) {
            super(d, ALIGN_BASELINE);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            if (b == null) return;
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // y is the baseline and ascent is negative, so (descent + ascent) / 2 is the offset
            // from the baseline to the middle of the text. For example, ascent -30, descent 10 and
            // height 36 give y - 10 - 18 = y - 28 as the drawable's top.
            int transY = y + (fm.descent + fm.ascent) / 2 - b.getBounds().height() / 2;
            // save and restore keep the translation from leaking into later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start,
                           int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            if (d == null) return 0;
            Rect rect = d.getBounds();
            // fm is non-null when the layout asks for line metrics. The span then widens
            // ascent/top and descent/bottom just enough that a drawable taller than the text is
            // not clipped. For example, ascent -30, descent 10 and height 50 give top -35 and
            // bottom 15, so ascent becomes -35 and descent 15; with height 36 the font's own
            // values already suffice and are kept.
            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                int fontHeight = rect.height();
                int centerY = (pfm.descent + pfm.ascent) / 2;
                int top = centerY - (fontHeight / 2);
                int bottom = centerY + (fontHeight / 2);
                fm.ascent = Math.min(pfm.ascent, top);
                fm.top = Math.min(pfm.top, top);
                fm.descent = Math.max(pfm.descent, bottom);
                fm.bottom = Math.max(pfm.bottom, bottom);
            }
            // The advance width is the width of the drawable's bounds, so setBounds must be called
            // before the span is measured.
            return rect.width();
        }
    }
}
