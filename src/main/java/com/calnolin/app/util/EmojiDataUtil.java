/*
 * Builds and caches the catalogue of chat emoji, pairing each bracketed text token with the image
 * file name that shows it. The list is filled once, lazily, on the first call to getEmojiList, and
 * then kept in a static field for the life of the process. EmojiUtil scans this list to turn
 * tokens found in message text into image spans, and builds each image address from the name plus
 * a ".png" suffix.
 */
package com.calnolin.app.util;

import android.content.Context;

import com.calnolin.app.entity.EmojiEntity;

import java.util.ArrayList;
import java.util.List;

public class EmojiDataUtil {
    /**
     * Null until the first getEmojiList call. After that the same list instance is handed to every
     * caller, so any change one caller makes to it is seen by all later callers.
     */
    private static List<EmojiEntity> emojiList;

    /**
     * 添加表情
     * @param name       表情名称，对应表情图片文件名
     * @param text       表情文本
     */
    private static void addEmoji(String name, String text) {
        // Entries are appended in call order, so the list follows the order of the calls in
        // initEmojiData. EmojiUtil stops at the first entry whose text matches, so if two entries
        // shared a text, only the earlier one would ever be used.
        emojiList.add(new EmojiEntity(name, text));
    }

    public static List<EmojiEntity> getEmojiList(Context context) {
        // The null check is the only guard: initialisation runs on the first call and is skipped
        // on every later one.
        if (emojiList == null) {
            initEmojiData();
        }
        return emojiList;
    }

    /**
     * 初始化表情数据
     */
    private static void initEmojiData() {
        // Assigning a fresh list here is what marks the cache as filled; every entry below is
        // added to this same instance.
        emojiList = new ArrayList<>();
        // Each text is wrapped in square brackets so that EmojiUtil's non-greedy bracket pattern
        // can find it in message text. A token is recognised only when the whole bracketed match
        // equals one of these strings exactly. The names run from Expression_1 to Expression_105
        // in order, one per call, giving 105 entries.
        addEmoji("Expression_1", "[微笑]");
        addEmoji("Expression_2", "[撇嘴]");
        addEmoji("Expression_3", "[色]");
        addEmoji("Expression_4", "[发呆]");
        addEmoji("Expression_5", "[得意]");
        addEmoji("Expression_6", "[流泪]");
        addEmoji("Expression_7", "[害羞]");
        addEmoji("Expression_8", "[闭嘴]");
        addEmoji("Expression_9", "[睡]");
        addEmoji("Expression_10", "[大哭]");
        addEmoji("Expression_11", "[尴尬]");
        addEmoji("Expression_12", "[发怒]");
        addEmoji("Expression_13", "[调皮]");
        addEmoji("Expression_14", "[呲牙]");
        addEmoji("Expression_15", "[惊讶]");
        addEmoji("Expression_16", "[难过]");
        addEmoji("Expression_17", "[酷]");
        addEmoji("Expression_18", "[冷汗]");
        addEmoji("Expression_19", "[抓狂]");
        addEmoji("Expression_20", "[吐]");
        addEmoji("Expression_21", "[偷笑]");
        addEmoji("Expression_22", "[愉快]");
        addEmoji("Expression_23", "[白眼]");
        addEmoji("Expression_24", "[傲慢]");
        addEmoji("Expression_25", "[饥饿]");
        addEmoji("Expression_26", "[困]");
        addEmoji("Expression_27", "[恐惧]");
        addEmoji("Expression_28", "[流汗]");
        addEmoji("Expression_29", "[憨笑]");
        addEmoji("Expression_30", "[悠闲]");
        addEmoji("Expression_31", "[奋斗]");
        addEmoji("Expression_32", "[咒骂]");
        addEmoji("Expression_33", "[疑问]");
        addEmoji("Expression_34", "[嘘]");
        addEmoji("Expression_35", "[晕]");
        addEmoji("Expression_36", "[疯了]");
        addEmoji("Expression_37", "[衰]");
        addEmoji("Expression_38", "[骷髅]");
        addEmoji("Expression_39", "[敲打]");
        addEmoji("Expression_40", "[再见]");
        addEmoji("Expression_41", "[擦汗]");
        addEmoji("Expression_42", "[抠鼻]");
        addEmoji("Expression_43", "[鼓掌]");
        addEmoji("Expression_44", "[糗大了]");
        addEmoji("Expression_45", "[坏笑]");
        addEmoji("Expression_46", "[左哼哼]");
        addEmoji("Expression_47", "[右哼哼]");
        addEmoji("Expression_48", "[哈欠]");
        addEmoji("Expression_49", "[鄙视]");
        addEmoji("Expression_50", "[委屈]");
        addEmoji("Expression_51", "[快哭了]");
        addEmoji("Expression_52", "[阴险]");
        addEmoji("Expression_53", "[亲亲]");
        addEmoji("Expression_54", "[吓]");
        addEmoji("Expression_55", "[可怜]");
        addEmoji("Expression_56", "[菜刀]");
        addEmoji("Expression_57", "[西瓜]");
        addEmoji("Expression_58", "[啤酒]");
        addEmoji("Expression_59", "[篮球]");
        addEmoji("Expression_60", "[乒乓]");
        addEmoji("Expression_61", "[咖啡]");
        addEmoji("Expression_62", "[饭]");
        addEmoji("Expression_63", "[猪头]");
        addEmoji("Expression_64", "[玫瑰]");
        addEmoji("Expression_65", "[凋谢]");
        addEmoji("Expression_66", "[嘴唇]");
        addEmoji("Expression_67", "[爱心]");
        addEmoji("Expression_68", "[心碎]");
        addEmoji("Expression_69", "[蛋糕]");
        addEmoji("Expression_70", "[闪电]");
        addEmoji("Expression_71", "[炸弹]");
        addEmoji("Expression_72", "[刀]");
        addEmoji("Expression_73", "[足球]");
        addEmoji("Expression_74", "[瓢虫]");
        addEmoji("Expression_75", "[便便]");
        addEmoji("Expression_76", "[月亮]");
        addEmoji("Expression_77", "[太阳]");
        addEmoji("Expression_78", "[礼物]");
        addEmoji("Expression_79", "[拥抱]");
        addEmoji("Expression_80", "[强]");
        addEmoji("Expression_81", "[弱]");
        addEmoji("Expression_82", "[握手]");
        addEmoji("Expression_83", "[胜利]");
        addEmoji("Expression_84", "[抱拳]");
        addEmoji("Expression_85", "[勾引]");
        addEmoji("Expression_86", "[拳头]");
        addEmoji("Expression_87", "[差劲]");
        addEmoji("Expression_88", "[爱你]");
        addEmoji("Expression_89", "[NO]");
        addEmoji("Expression_90", "[OK]");
        addEmoji("Expression_91", "[爱情]");
        addEmoji("Expression_92", "[飞吻]");
        addEmoji("Expression_93", "[跳跳]");
        addEmoji("Expression_94", "[发抖]");
        addEmoji("Expression_95", "[怄火]");
        addEmoji("Expression_96", "[转圈]");
        addEmoji("Expression_97", "[磕头]");
        addEmoji("Expression_98", "[回头]");
        addEmoji("Expression_99", "[跳绳]");
        addEmoji("Expression_100", "[投降]");
        addEmoji("Expression_101", "[激动]");
        addEmoji("Expression_102", "[街舞]");
        addEmoji("Expression_103", "[献吻]");
        addEmoji("Expression_104", "[左太极]");
        // To add an emoji, make another addEmoji call with its image name and bracketed text. For
        // the TextView overload of transText to show it, a matching image must exist under that
        // name with a ".png" suffix at the emoji address.
        addEmoji("Expression_105", "[右太极]");
    }
}
