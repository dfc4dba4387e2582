package com.selrovik.yb.utils;

/**
 * App-wide constants and the few values that live for the whole process (the login token).
 *
 * <p>Server addresses: everything the app talks to (the REST backend behind the five Retrofit
 * factories, the files it serves and the robot WebSocket) is derived from ONE setting, the base
 * address {@link #BASE_URL}. It is read once, when this class loads, from the system property
 * {@value #SERVER_PROPERTY} (for example {@code -Dyb.server=http://10.0.2.2:18080/} on a start
 * command, or {@code System.setProperty("yb.server", ...)} in a test before the first request),
 * and falls back to {@value #DEFAULT_SERVER}, a server on this machine. There is no fixed public
 * address.
 * <ul>
 *     <li>REST: {@code BASE_URL}, e.g. {@code http://127.0.0.1:18080/}; API paths that start with
 *     "/" resolve from the host root, the "v2/..." ones below the base path.</li>
 *     <li>Files with a relative path: {@link #HOST_URL} + path, e.g.
 *     {@code http://127.0.0.1:18080/upload/a.png}.</li>
 *     <li>Robot WebSocket: {@link #WS_URL}, the same host on the backend's port + 1000 (not + 1:
 *     runs side by side take neighbouring ports) with the ws (or wss) scheme and the path "ws",
 *     e.g. {@code ws://127.0.0.1:19080/ws};
 *     the client appends {@code ?token=...&robot_id=...}.</li>
 * </ul>
 */
public class Constant {

    /**
     * Name of the system property that holds the server's base address.
     */
    public static final String SERVER_PROPERTY = "yb.server";

    /**
     * Base address used when the property is not set: a server on this machine.
     */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080/";

    /**
     * Base address of the backend, always ending with "/".
     */
    public static final String BASE_URL = readServer();

    /**
     * Scheme, host and port of the backend without the trailing "/", the prefix of relative
     * file paths ("/upload/x.png").
     */
    public static final String HOST_URL = hostOf(BASE_URL);

    /**
     * Address of the robot WebSocket (same host, the backend's port + 1000, ws/wss scheme, path
     * "ws"), without a query.
     */
    public static final String WS_URL = webSocketOf(BASE_URL);

    /**
     * Login token of the current session. Set after login (and at start from the saved
     * preference "token"), cleared on logout or when the server reports it overdue.
     * InterceptorUtils sends it as the "token" header when it is not empty.
     */
    public static String TOKEN;

    /**
     * DingTalk share app id (the share SDK is a stand-in on this build).
     */
    public static final String DD_APP_ID = "YOUR_DINGTALK_APP_ID";

    /**
     * WeChat open platform app id (the SDK's pay and share calls go nowhere on this build).
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Tab labels of the store order list, in the order of its pages: all, unpaid, unsent,
     * unreceived, finished.
     */
    public static final String[] ORDER_STATUS_STORE = {"全部", "待付款", "待发货", "待收货", "已完成"};

    /**
     * Name of the app's SharedPreferences file (AndroidUtils reads and writes it).
     */
    public static final String SP_NAME = "yb_config";

    /**
     * Page size used by the paged list requests.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Server result codes (BaseResponse): success, a business failure with a message for the
     * user, and an overdue or invalid token.
     */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FAIL = 400;
    public static final int CODE_TOKEN_OVERDUE = 401;

    /**
     * Reads the base address from the system property, or the default; adds the scheme when it
     * is missing and a trailing "/".
     */
    private static String readServer() {
        String server = null;
        try {
            server = System.getProperty(SERVER_PROPERTY);
        } catch (SecurityException ignored) {
        }
        if (server == null || server.trim().isEmpty()) {
            server = DEFAULT_SERVER;
        }
        server = server.trim();
        if (!server.contains("://")) {
            server = "http://" + server;
        }
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        return server;
    }

    /**
     * "http://h:p/a/b/" gives "http://h:p".
     */
    private static String hostOf(String base) {
        int schemeEnd = base.indexOf("://");
        int pathStart = base.indexOf('/', schemeEnd + 3);
        return pathStart < 0 ? base : base.substring(0, pathStart);
    }

    /**
     * The WebSocket's port is the backend's port plus this.
     */
    public static final int WS_PORT_OFFSET = 1000;

    /**
     * "http://h:p/..." gives "ws://h:(p+1000)/ws", "https://..." gives "wss://h:(p+1000)/ws";
     * without a port the scheme's default (80 or 443) is the one counted from.
     */
    private static String webSocketOf(String base) {
        java.net.URI uri = java.net.URI.create(base);
        boolean secure = "https".equalsIgnoreCase(uri.getScheme());
        int port = uri.getPort() > 0 ? uri.getPort() : (secure ? 443 : 80);
        return (secure ? "wss://" : "ws://") + uri.getHost() + ":" + (port + WS_PORT_OFFSET) + "/ws";
    }
}
