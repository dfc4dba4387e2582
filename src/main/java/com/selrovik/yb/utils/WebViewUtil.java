package com.selrovik.yb.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Settings of the app's WebViews and the wrapping of rich-text (HTML fragment) content into a page
 * that fits the phone's width.
 */
public class WebViewUtil {

    /**
     * Text colour of rich text in dark mode; dark colours in the content are replaced with it.
     */
    public static final String DARK_TEXT_COLOR = "#E6E6E6";

    private static final Pattern COLOR_PATTERN = Pattern.compile(
            "(?i)(?<![-\\w])(color\\s*:\\s*)(#[0-9a-f]{6}|#[0-9a-f]{3}|rgba?\\(\\s*\\d+\\s*,\\s*\\d+\\s*,\\s*\\d+\\s*(?:,\\s*[\\d.]+\\s*)?\\)|black)");

    private WebViewUtil() {
    }

    /**
     * JavaScript and DOM storage on, pages fit the view's width, zoom off, mixed http/https
     * content allowed (the server's images may be plain http).
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setWebViewSetting(WebView webView) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * Wraps an HTML fragment into a whole page: device-width viewport, images and tables no wider
     * than the screen, word wrapping, transparent background. Null counts as empty.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>"
                + "html,body{margin:0;padding:0;background:transparent;word-wrap:break-word;word-break:break-all;}"
                + "body{padding:8px;box-sizing:border-box;}"
                + "img,video{max-width:100% !important;width:auto;height:auto !important;}"
                + "table{max-width:100% !important;}"
                + "p{margin:0 0 6px 0;}"
                + "</style>"
                + "</head>";
        return "<html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }

    /**
     * In dark mode, makes rich text readable on a dark page: dark text colours set in the content
     * (black, #333, rgb(51,51,51)...) become DARK_TEXT_COLOR, and text without a colour gets it
     * too. Light colours and light mode content are left as they are. Null gives "".
     */
    public static String setColor(String content, boolean isDarkModel) {
        if (content == null) return "";
        if (!isDarkModel) return content;
        Matcher matcher = COLOR_PATTERN.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String value = matcher.group(2);
            String replacement = isDarkColor(value) ? DARK_TEXT_COLOR : value;
            matcher.appendReplacement(sb, Matcher.quoteReplacement(matcher.group(1) + replacement));
        }
        matcher.appendTail(sb);
        return "<style>body{color:" + DARK_TEXT_COLOR + ";}</style>" + sb;
    }

    /**
     * True for colours whose perceived brightness is below half (unreadable on a dark page).
     */
    static boolean isDarkColor(String value) {
        int[] rgb = parseColor(value);
        if (rgb == null) return false;
        double luminance = 0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2];
        return luminance < 128;
    }

    private static int[] parseColor(String value) {
        String v = value.trim().toLowerCase(Locale.ROOT);
        try {
            if (v.equals("black")) return new int[]{0, 0, 0};
            if (v.startsWith("#")) {
                String hex = v.substring(1);
                if (hex.length() == 3) {
                    hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
                }
                int c = Integer.parseInt(hex, 16);
                return new int[]{(c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF};
            }
            if (v.startsWith("rgb")) {
                String inner = v.substring(v.indexOf('(') + 1, v.indexOf(')'));
                String[] parts = inner.split(",");
                return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                        Integer.parseInt(parts[2].trim())};
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
