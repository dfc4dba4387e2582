package com.selrovik.yb.utils.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts chat text with faces: face codes such as "[微笑]" (from the emoji table) become the
 * emoji themselves, and emoji can be shown at a chosen size.
 * <p>
 * The table is loaded once by getFileText (the App does it at start): the "emoji" asset when the
 * app ships one, else UnicodeUtil's built-in table. Unknown codes stay as typed.
 */
public class FaceConversionUtil {
    /**
     * Faces per page of an emoji panel (3 rows of 7, the last cell being the delete key).
     */
    public static final int PAGE_SIZE = 20;

    private static final Pattern FACE_CODE = Pattern.compile("\\[[^\\[\\]\\s]{1,8}\\]");

    private static volatile FaceConversionUtil mFaceConversionUtil;

    /**
     * {emoji, code} rows in panel order.
     */
    private final List<String[]> emojis = new ArrayList<>();
    /**
     * The rows cut into panel pages of PAGE_SIZE.
     */
    private final List<List<String[]>> emojiLists = new ArrayList<>();

    private FaceConversionUtil() {
    }

    /**
     * The single instance (name kept as the callers spell it).
     */
    public static FaceConversionUtil getInstace() {
        if (mFaceConversionUtil == null) {
            synchronized (FaceConversionUtil.class) {
                if (mFaceConversionUtil == null) {
                    mFaceConversionUtil = new FaceConversionUtil();
                }
            }
        }
        return mFaceConversionUtil;
    }

    /**
     * Loads the emoji table: each "emoji,[code]" line of the emoji asset, or the built-in table
     * when there is no asset. Later calls reload it.
     */
    public synchronized void getFileText(Context context) {
        UnicodeUtil.init();
        List<String> lines = FileUtils.getEmojiFile(context);
        for (String line : lines) {
            int comma = line.lastIndexOf(',');
            if (comma <= 0 || comma == line.length() - 1) continue;
            String emoji = line.substring(0, comma).trim();
            String code = line.substring(comma + 1).trim();
            if (!code.startsWith("[")) code = "[" + code + "]";
            UnicodeUtil.put(emoji, code);
        }
        emojis.clear();
        emojis.addAll(UnicodeUtil.getEmojiTable());
        emojiLists.clear();
        for (int i = 0; i < emojis.size(); i += PAGE_SIZE) {
            emojiLists.add(new ArrayList<>(emojis.subList(i, Math.min(i + PAGE_SIZE, emojis.size()))));
        }
    }

    private void ensureLoaded(Context context) {
        if (emojis.isEmpty()) {
            getFileText(context);
        }
    }

    /**
     * The faces as {emoji, code} rows.
     */
    public synchronized List<String[]> getEmojis() {
        return new ArrayList<>(emojis);
    }

    /**
     * The faces cut into panel pages.
     */
    public synchronized List<List<String[]>> getEmojiLists() {
        return new ArrayList<>(emojiLists);
    }

    /**
     * The text with every known face code replaced by its emoji: "hi[微笑]" -> "hi😊".
     */
    public SpannableString getExpressionString(Context context, String str) {
        if (str == null) return new SpannableString("");
        synchronized (this) {
            ensureLoaded(context);
        }
        return new SpannableString(replaceFaceCodes(str));
    }

    /**
     * Text for a chat bubble: face codes become emoji, and every emoji is drawn size dp high
     * (the rest keeps the view's text size).
     */
    public SpannableString getUnicode2Emoji(Context context, String str, int size) {
        if (str == null) return new SpannableString("");
        synchronized (this) {
            ensureLoaded(context);
        }
        String text = replaceFaceCodes(str);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int i = 0;
        while (i < text.length()) {
            int len = UnicodeUtil.emojiLengthAt(text, i);
            if (len > 0) {
                if (size > 0) {
                    builder.setSpan(new AbsoluteSizeSpan(size, true), i, i + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                i += len;
            } else {
                i += Character.charCount(Character.codePointAt(text, i));
            }
        }
        return new SpannableString(builder);
    }

    /**
     * Replaces each face code of the table found in str with its emoji.
     */
    private String replaceFaceCodes(String str) {
        if (str.indexOf('[') < 0) return str;
        Matcher matcher = FACE_CODE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String emoji = UnicodeUtil.getEmojiByName(matcher.group());
            matcher.appendReplacement(sb, Matcher.quoteReplacement(emoji != null ? emoji : matcher.group()));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
