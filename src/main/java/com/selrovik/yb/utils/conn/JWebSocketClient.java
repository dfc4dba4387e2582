/*
 * Extends the Java-WebSocket client (RFC 6455 draft) and records each connection event in local
 * logs. Exact PING/PONG heartbeats go to the heartbeat log; everything else goes to the chat log.
 * Incoming messages are only logged here. Token loss, whether seen as a message containing "4001"
 * or as close code CODE_TOKEN_LOSE, is only logged too. sendMsg sends only while the socket is
 * open and catches send failures. onReconnect closes the socket and reconnects on a new thread. A
 * TLS context is built lazily and then reused for raw sockets.
 */
package com.selrovik.yb.utils.conn;

import android.text.TextUtils;

import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.logutil.LocalLogUtil;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {
    private static final String TAG = JWebSocketClient.class.getSimpleName();

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }


    @Override
    public void onOpen(ServerHandshake handshakedata) {
        ILog.x(TAG, "连接成功");

        // Starts with "connect success ". When a handshake is present, its HTTP status and message
        // are added, with a missing message written as an empty string.
        StringBuffer stringBuffer = new StringBuffer("connect success ");
        if (handshakedata != null) {
            stringBuffer.append("httpStatus:" + handshakedata.getHttpStatus() + " HttpStatusMessage:" + (!TextUtils.isEmpty(handshakedata.getHttpStatusMessage()) ? handshakedata.getHttpStatusMessage() : ""));
        }

        LocalLogUtil.writeChatLog(stringBuffer + " - " + JWebSocketClient.class.getSimpleName() + ":onOpen");
    }

    @Override
    public void onMessage(String message) {
        ILog.x(TAG, "收到消息：" + message);

        // Only a message equal to PONG, ignoring case, counts as a heartbeat. Any other text,
        // including "PONG" with extra characters, goes to the chat log.
        if (!message.equalsIgnoreCase("PONG")) {
            LocalLogUtil.writeChatLog("revice msg:" + message + " - " + JWebSocketClient.class.getSimpleName() + ":onMessage");
        } else {
            LocalLogUtil.writeHeartBeatLog("revice msg:" + message + " - " + JWebSocketClient.class.getSimpleName() + ":onMessage");
        }

        // This is a substring match, so "{\"code\":4001}" or any text containing those four digits
        // logs a token failure. Nothing else happens on that path.
        if (message.contains("4001")) {
            LocalLogUtil.writeChatLog("Token 失效" + " - " + JWebSocketClient.class.getSimpleName() + ":onMessage");
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        ILog.x(TAG, remote ? " 服务端断开" : " 客户端断开");
        ILog.x(TAG, " reason :" + reason);
        ILog.x(TAG, " code :" + code);

        LocalLogUtil.writeChatLog((remote ? " server close " : " client close ") + " code :" + code + " reason :" + reason + " - " + JWebSocketClient.class.getSimpleName() + ":onClose");

        // Token loss is also recognized from the close code, which is compared with
        // BaseResponse.CODE_TOKEN_LOSE.
        if (code == BaseResponse.CODE_TOKEN_LOSE) {
            LocalLogUtil.writeChatLog("Token 失效" + " - " + JWebSocketClient.class.getSimpleName() + ":onClose");
        }
    }

    @Override
    public void onError(Exception ex) {
        // A null exception still gets a chat-log line, so every error callback leaves a trace.
        if (ex != null) {
            ILog.x(TAG, String.format("出现错误,错误原因：%s\n", ex.getMessage()));
            LocalLogUtil.writeChatLog("error reason:" + (!TextUtils.isEmpty(ex.getMessage()) ? ex.getMessage() : "") + " - " + JWebSocketClient.class.getSimpleName() + ":onError");
        } else {
            LocalLogUtil.writeChatLog("error Exception is null" + " - " + JWebSocketClient.class.getSimpleName() + ":onError");
        }
    }

    public void sendMsg(String msg) {
        try {
            // While the socket is not open, the message is dropped, not queued; only the failure
            // is logged.
            if (isOpen()) {
                send(msg);

                ILog.x(TAG, "发送消息：" + msg);

                // Only an exact PING, ignoring case, is logged as a heartbeat; any other sent text
                // goes to the chat log.
                if (msg.equalsIgnoreCase("PING")) {
                    LocalLogUtil.writeHeartBeatLog("send msg:" + msg + " - " + JWebSocketClient.class.getSimpleName() + ":sendMsg");
                } else {
                    LocalLogUtil.writeChatLog("send msg:" + msg + " - " + JWebSocketClient.class.getSimpleName() + ":sendMsg", true);
                }

            } else {
                LocalLogUtil.writeChatLog("send msg error reason : Open is" + isOpen() + " - " + JWebSocketClient.class.getSimpleName() + ":sendMsg");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ILog.x(TAG, "异常：" + e.getMessage());

            if (msg.equalsIgnoreCase("PING")) {
                LocalLogUtil.writeHeartBeatLog("send " + msg + " error reason:" + (!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "") + " - " + JWebSocketClient.class.getSimpleName() + ":sendMsg");
            } else {
                LocalLogUtil.writeChatLog("send " + msg + " error reason:" + (!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "") + " - " + JWebSocketClient.class.getSimpleName() + ":sendMsg");
            }
        }
    }

    public void onReconnect() {
        ILog.x(TAG, "重新连接");
        // Closes first so reconnect starts from a closed socket. reconnect blocks until the new
        // handshake finishes, so it runs on a new thread instead of the caller's.
        close();
        if (!isOpen()) {
            Runnable runnable = () -> reconnect();
            new Thread(runnable).start();
        }

    }

    /**
     * Created on first use and reused for every later socket.
     */
    SSLContext sslContext = null;

    /**
     * Builds the TLS context once. It then returns an unconnected socket from that context's
     * factory, so each call gives a new socket sharing the same context.
     */
    private Socket getSocktFactory() throws IOException {
        if (sslContext == null) {
            try {
                sslContext = SSLContext.getInstance("TLS");
                // default trust managers: server certificates are verified
                sslContext.init(null, null, new SecureRandom());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }
        return sslContext.getSocketFactory().createSocket();
    }
}
