/*
 * Runs a TCP server that is bound in the constructor and accepts clients in run, one at a time.
 * Each client is read until it closes its side or an error occurs, then its socket is closed and
 * the loop waits for the next client. sendMsg writes a packet to the most recently accepted socket
 * from a new thread through the synchronized send. Start, connect, send-failure and stop states
 * are posted as ControlMsgBean events. shutDown waits up to about a second for a running send,
 * then closes both sockets, which ends run.
 */
package com.selrovik.yb.service;

import com.selrovik.yb.bean.eventbusbean.ControlMsgBean;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.greenrobot.eventbus.EventBus;

public class ServerSocketThread extends Thread{

    public static final String TAG = ServerSocketThread.class.getSimpleName();
    //服务端监听socket
    ServerSocket server = null;
    /**
     * The most recently accepted client, replaced on each accept. send writes to it and shutDown
     * closes it.
     */
    private Socket socket;
    private StringBuffer stateStr = new StringBuffer();
    private int count = 0;
    /**
     * Set during a write, so shutDown can wait for the write to finish before closing the sockets.
     */
    private boolean isSending = false;
    private  boolean isClose = false;


    public ServerSocketThread(String ip, int port){
        try {
            InetSocketAddress socket = new InetSocketAddress(ip,port);
            if (server != null) {
                server.close();
                server = null;
            }
            if (server == null) {
                server = new ServerSocket();
                // Must be set before bind. It lets the port be bound again while an earlier
                // connection on it is still in TIME_WAIT.
                server.setReuseAddress(true);
                server.bind(socket);
                ILog.x(TAG, " 启动服务成功IP：" + socket.getHostString() + " port:" + port + "\n");
                // Posted from the constructor, on the thread creating this object, before start is
                // called.
                EventBus.getDefault().post(new ControlMsgBean(ControlMsgBean.STRAT_SUCCESS));
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            ILog.x(TAG, " 启动失败"+e2.getMessage()+"\n");
            EventBus.getDefault().post(new ControlMsgBean(ControlMsgBean.STRAT_FAILED));
        }
    }

    public void shutDown() {
        long currentTime =System.currentTimeMillis();
        // Spins for at most 1000 ms while a send is in progress, then closes the sockets whether
        // or not the send has finished.
        while (isSending&&System.currentTimeMillis()-currentTime<=1000){

        }
        ILog.x(TAG, "isSending："+isSending+" time："+(System.currentTimeMillis()-currentTime));
        // Set before closing the sockets: the closed server makes accept throw, and the closed
        // client makes the read throw, so run ends either way.
        isClose = true;
        if(socket!=null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(server!=null) {
            try {
                server.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        EventBus.getDefault().post(new ControlMsgBean(ControlMsgBean.STOP));
        ILog.x(TAG, " 关闭服务器");
    }

    class SendMsgThread extends Thread {
        private String msg;
        private String direction;

        public SendMsgThread(String msg) {
            this.msg = msg;
        }
        @Override
        public void run() {
            super.run();
            send(msg);
        }
    }

    /**
     * Each call starts its own thread so the caller does not block. When several sends are
     * pending, the order in which they take the lock is not fixed.
     */
    public void sendMsg(String msg) {
        ServerSocketThread.SendMsgThread mSendMsgThread = new ServerSocketThread.SendMsgThread(msg);
        mSendMsgThread.start();
    }

    /**
     * Synchronized so concurrent sends do not interleave their bytes on the stream. Returns false
     * and posts SEND_FALT when no client has been accepted yet.
     */
    private synchronized boolean send(String data) {
        if (socket == null) {
            ILog.d(TAG, "发送消息到客户端失败1");
            stateStr.append("发送消息到客户端失败1");
            EventBus.getDefault().post(new ControlMsgBean(ControlMsgBean.SEND_FALT));
            return false;
        }
        isSending =true;
        ILog.d(TAG, "socket服务发送消息：" + data);

        try {
            OutputStream os = socket.getOutputStream();
            ILog.d(TAG, "data.getBytes() 原指令" + data);
            ILog.d(TAG, "data.getBytes() 封包前" + StringUtils.bytes2hex(data.getBytes()));
            ILog.d(TAG, "data.getBytes() 封包后" + StringUtils.bytes2hex(StringUtils.toDataPacket(data)));
            // Writes the packet built by StringUtils.toDataPacket, not the raw string bytes; the
            // hex logs above show both forms.
            os.write(StringUtils.toDataPacket(data));
            os.flush();
            isSending =false;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new ControlMsgBean(ControlMsgBean.SEND_FALT));
            ILog.d(TAG, "发送消息到客户端失败2");
            stateStr.append("发送消息到客户端失败2");
            isSending =false;
            return false;
        }
    }
    /**
     * Blocks the run loop until this client ends, so no other client is accepted meanwhile. The
     * socket is always closed on the way out.
     */
    private void receiveMessage(){
        if(!socket.isConnected()||socket.isClosed()){
            return ;
        }
        // 开始接收消息
        InputStream inputStream;
        try {
            inputStream = socket.getInputStream();
            // 从流中读取客户端信息
            byte[] info = new byte[1024];
            StringBuilder sb = new StringBuilder();
            int len = 0;
            while ((len = inputStream.read(info)) != -1) {
                sb.append(new String(info, 0, len, "UTF-8"));
            }
            // Half-closes both directions before the full close in finally.
            socket.shutdownInput();
            socket.shutdownOutput();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The socket field still refers to this closed socket, so a later send gets an
                // IOException and posts SEND_FALT.
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void run() {
        super.run();
        try {
            ILog.x(TAG, " 服务器启动成功...等待用户的连接\n");
            while (!isClose) {
                // Blocks until a client connects. Closing the server in shutDown makes this throw,
                // which exits the loop through the catch below.
                socket = server.accept();// 一直监听的
                ILog.x(TAG, socket.getInetAddress().getHostAddress()
                        + "连接上了！\n");
                EventBus.getDefault().post(new ControlMsgBean(ControlMsgBean.CLIENT_CONNECTED));
                receiveMessage();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
