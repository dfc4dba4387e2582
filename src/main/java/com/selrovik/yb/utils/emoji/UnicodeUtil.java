package com.selrovik.yb.utils.emoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's emoji table (each emoji with its text code such as "[微笑]", the form a face can be
 * typed in) and the Unicode side of emoji: finding emoji in text and escaping them as "\\uXXXX".
 * <p>
 * init() builds the table once; the App calls it at start. Everything works before init too (the
 * table is then built on first use).
 */
public class UnicodeUtil {

    /**
     * Emoji and their codes, in panel order.
     */
    private static final String[][] DEFAULT_TABLE = {
            {"\uD83D\uDE00", "[大笑]"}, {"\uD83D\uDE01", "[嘻嘻]"}, {"\uD83D\uDE02", "[笑哭]"},
            {"\uD83D\uDE03", "[开心]"}, {"\uD83D\uDE04", "[哈哈]"}, {"\uD83D\uDE05", "[汗笑]"},
            {"\uD83D\uDE06", "[眯眼笑]"}, {"\uD83D\uDE09", "[眨眼]"}, {"\uD83D\uDE0A", "[微笑]"},
            {"\uD83D\uDE0B", "[馋]"}, {"\uD83D\uDE0E", "[酷]"}, {"\uD83D\uDE0D", "[色]"},
            {"\uD83D\uDE18", "[飞吻]"}, {"\uD83D\uDE17", "[亲亲]"}, {"\uD83D\uDE42", "[呵呵]"},
            {"\uD83E\uDD17", "[拥抱]"}, {"\uD83E\uDD14", "[思考]"}, {"\uD83D\uDE10", "[面无表情]"},
            {"\uD83D\uDE11", "[无语]"}, {"\uD83D\uDE36", "[沉默]"}, {"\uD83D\uDE44", "[白眼]"},
            {"\uD83D\uDE0F", "[得意]"}, {"\uD83D\uDE23", "[纠结]"}, {"\uD83D\uDE25", "[失望]"},
            {"\uD83D\uDE2E", "[惊讶]"}, {"\uD83D\uDE2F", "[呆]"}, {"\uD83D\uDE2A", "[困]"},
            {"\uD83D\uDE2B", "[累]"}, {"\uD83D\uDE34", "[睡]"}, {"\uD83D\uDE0C", "[安心]"},
            {"\uD83D\uDE1B", "[吐舌]"}, {"\uD83D\uDE1C", "[调皮]"}, {"\uD83D\uDE1D", "[鬼脸]"},
            {"\uD83D\uDE12", "[不爽]"}, {"\uD83D\uDE13", "[冷汗]"}, {"\uD83D\uDE14", "[沮丧]"},
            {"\uD83D\uDE15", "[困惑]"}, {"\uD83D\uDE43", "[倒脸]"}, {"\uD83D\uDE32", "[震惊]"},
            {"\uD83D\uDE41", "[难过]"}, {"\uD83D\uDE16", "[抓狂]"}, {"\uD83D\uDE1E", "[伤心]"},
            {"\uD83D\uDE1F", "[担心]"}, {"\uD83D\uDE24", "[哼]"}, {"\uD83D\uDE22", "[流泪]"},
            {"\uD83D\uDE2D", "[大哭]"}, {"\uD83D\uDE28", "[害怕]"}, {"\uD83D\uDE29", "[崩溃]"},
            {"\uD83D\uDE30", "[焦虑]"}, {"\uD83D\uDE31", "[尖叫]"}, {"\uD83D\uDE33", "[脸红]"},
            {"\uD83D\uDE35", "[晕]"}, {"\uD83D\uDE21", "[愤怒]"}, {"\uD83D\uDE20", "[生气]"},
            {"\uD83D\uDE37", "[口罩]"}, {"\uD83E\uDD12", "[生病]"}, {"\uD83D\uDE07", "[天使]"},
            {"\uD83D\uDE08", "[坏笑]"}, {"\uD83D\uDC7B", "[幽灵]"}, {"\uD83E\uDD16", "[机器人]"},
            {"\uD83D\uDC4D", "[赞]"}, {"\uD83D\uDC4E", "[踩]"}, {"\uD83D\uDC4C", "[好的]"},
            {"\u270C\uFE0F", "[胜利]"}, {"\uD83D\uDC4F", "[鼓掌]"}, {"\uD83D\uDE4F", "[拜托]"},
            {"\uD83D\uDCAA", "[加油]"}, {"\uD83D\uDC4B", "[再见]"}, {"\uD83E\uDD1D", "[握手]"},
            {"\u2764\uFE0F", "[爱心]"}, {"\uD83D\uDC94", "[心碎]"}, {"\uD83D\uDC8B", "[唇印]"},
            {"\uD83C\uDF39", "[玫瑰]"}, {"\uD83E\uDD40", "[凋谢]"}, {"\uD83C\uDF82", "[蛋糕]"},
            {"\uD83C\uDF81", "[礼物]"}, {"\uD83C\uDF89", "[庆祝]"}, {"\uD83C\uDF1E", "[太阳]"},
            {"\uD83C\uDF19", "[月亮]"}, {"\u2B50", "[星星]"}, {"\u26A1", "[闪电]"},
            {"\uD83D\uDD25", "[火]"}, {"\uD83D\uDCA9", "[便便]"}, {"\uD83D\uDC36", "[狗]"},
            {"\uD83D\uDC31", "[猫]"}, {"\uD83D\uDC37", "[猪头]"}, {"\uD83C\uDF7A", "[啤酒]"},
            {"\u2615", "[咖啡]"}, {"\uD83C\uDF5A", "[饭]"}, {"\uD83C\uDF49", "[西瓜]"},
    };

    private static final Map<String, String> emojiToName = new LinkedHashMap<>();
    private static final Map<String, String> nameToEmoji = new LinkedHashMap<>();

    private UnicodeUtil() {
    }

    /**
     * Builds the built-in table. Calling it again does nothing.
     */
    public static synchronized void init() {
        if (!emojiToName.isEmpty()) return;
        for (String[] row : DEFAULT_TABLE) {
            put(row[0], row[1]);
        }
    }

    /**
     * Adds (or replaces) one emoji of the table, e.g. from the emoji file.
     */
    public static synchronized void put(String emoji, String name) {
        if (emoji == null || emoji.isEmpty() || name == null || name.isEmpty()) return;
        String oldName = emojiToName.put(emoji, name);
        if (oldName != null && !oldName.equals(name)) nameToEmoji.remove(oldName);
        String oldEmoji = nameToEmoji.put(name, emoji);
        if (oldEmoji != null && !oldEmoji.equals(emoji)) emojiToName.remove(oldEmoji);
    }

    /**
     * The table as {emoji, code} rows, in panel order.
     */
    public static synchronized List<String[]> getEmojiTable() {
        init();
        List<String[]> rows = new ArrayList<>();
        for (Map.Entry<String, String> e : emojiToName.entrySet()) {
            rows.add(new String[]{e.getKey(), e.getValue()});
        }
        return Collections.unmodifiableList(rows);
    }

    /**
     * The emoji typed as code (with its brackets, "[微笑]"), or null.
     */
    public static synchronized String getEmojiByName(String name) {
        init();
        return nameToEmoji.get(name);
    }

    /**
     * The code of emoji ("[微笑]"), or null when it is not in the table.
     */
    public static synchronized String getNameByEmoji(String emoji) {
        init();
        return emojiToName.get(emoji);
    }

    /**
     * Whether codePoint starts an emoji: pictographs, symbols and dingbats, transport, flags,
     * supplemental symbols.
     */
    public static boolean isEmojiCodePoint(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || codePoint == 0x00A9 || codePoint == 0x00AE || codePoint == 0x203C
                || codePoint == 0x2049 || codePoint == 0x2122 || codePoint == 0x2139
                || (codePoint >= 0x2194 && codePoint <= 0x21AA);
    }

    /**
     * Whether codePoint continues the emoji before it: variation selector, zero-width joiner,
     * skin tones, keycap and tag characters.
     */
    public static boolean isEmojiModifier(int codePoint) {
        return codePoint == 0xFE0F || codePoint == 0xFE0E || codePoint == 0x200D || codePoint == 0x20E3
                || (codePoint >= 0x1F3FB && codePoint <= 0x1F3FF)
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F);
    }

    /**
     * Length (in chars) of the emoji sequence starting at index of text, or 0 when no emoji starts
     * there. A sequence is an emoji with its modifiers and any further emoji joined by ZWJ; two
     * regional indicators make one flag.
     */
    public static int emojiLengthAt(CharSequence text, int index) {
        if (text == null || index < 0 || index >= text.length()) return 0;
        int cp = Character.codePointAt(text, index);
        if (!isEmojiCodePoint(cp)) return 0;
        int i = index + Character.charCount(cp);
        // Regional indicator pair (flag).
        if (cp >= 0x1F1E6 && cp <= 0x1F1FF && i < text.length()) {
            int next = Character.codePointAt(text, i);
            if (next >= 0x1F1E6 && next <= 0x1F1FF) {
                return i + Character.charCount(next) - index;
            }
            return i - index;
        }
        while (i < text.length()) {
            int next = Character.codePointAt(text, i);
            if (next == 0x200D) {
                i += Character.charCount(next);
                if (i < text.length()) {
                    int joined = Character.codePointAt(text, i);
                    if (isEmojiCodePoint(joined)) {
                        i += Character.charCount(joined);
                        continue;
                    }
                }
                break;
            } else if (isEmojiModifier(next)) {
                i += Character.charCount(next);
            } else {
                break;
            }
        }
        return i - index;
    }

    /**
     * Whether text holds at least one emoji.
     */
    public static boolean containsEmoji(CharSequence text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); ) {
            int cp = Character.codePointAt(text, i);
            if (isEmojiCodePoint(cp)) return true;
            i += Character.charCount(cp);
        }
        return false;
    }

    /**
     * Escapes every char of str as "\\uXXXX" (lower-case hex), surrogate halves one by one:
     * "😀" -> "\\ud83d\\ude00".
     */
    public static String toUnicode(String str) {
        if (str == null) return "";
        StringBuilder sb = new StringBuilder(str.length() * 6);
        for (int i = 0; i < str.length(); i++) {
            sb.append(String.format("\\u%04x", (int) str.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * Reverses toUnicode: every "\\uXXXX" becomes its char, other text is kept.
     */
    public static String fromUnicode(String str) {
        if (str == null) return "";
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            if (i + 6 <= str.length() && str.charAt(i) == '\\' && str.charAt(i + 1) == 'u') {
                String hex = str.substring(i + 2, i + 6);
                try {
                    sb.append((char) Integer.parseInt(hex, 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                    // Not an escape: kept as text.
                }
            }
            sb.append(str.charAt(i));
            i++;
        }
        return sb.toString();
    }
}
