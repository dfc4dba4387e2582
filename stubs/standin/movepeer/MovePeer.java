/*
 * Stand-in for the other end of the app's data-move socket (service/ServerSocketThread, a server
 * on the phone): the other phone or the robot, which cannot be had here. A plain peer on this
 * machine's loopback that speaks the socket's frames; not the real device.
 */
package standin.movepeer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The peer connects to the phone's server socket and keeps the texts of the frames the phone
 * sends; it can send frames back. Frame: 0xA5 0x5A, the payload's length as 4 bytes big-endian,
 * the UTF-8 payload.
 */
public final class MovePeer implements Closeable {
    private final Socket socket;
    private final List<String> received = new ArrayList<>();

    private MovePeer(Socket socket) {
        this.socket = socket;
        Thread reader = new Thread(this::read, "move-peer");
        reader.setDaemon(true);
        reader.start();
    }

    /** Connects to the phone's server socket on this machine's loopback at the port. */
    public static MovePeer connect(int port) throws IOException {
        return new MovePeer(new Socket(InetAddress.getLoopbackAddress(), port));
    }

    /** Sends one text frame to the phone. */
    public synchronized void send(String text) throws IOException {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0xA5);
        frame.write(0x5A);
        for (int shift = 24; shift >= 0; shift -= 8) {
            frame.write((payload.length >>> shift) & 0xff);
        }
        frame.write(payload, 0, payload.length);
        OutputStream out = socket.getOutputStream();
        out.write(frame.toByteArray());
        out.flush();
    }

    /** The texts of the frames received so far, in order. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Waits up to that long until at least count frames have come; returns whether they did. */
    public boolean await(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        synchronized (received) {
            while (received.size() < count && System.currentTimeMillis() < end) {
                received.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return received.size() >= count;
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    /** Reads frames until the phone closes the connection; bytes before a frame head are skipped. */
    private void read() {
        try (InputStream in = socket.getInputStream()) {
            while (true) {
                int b = in.read();
                if (b < 0) {
                    break;
                }
                if (b != 0xA5 || in.read() != 0x5A) {
                    continue;
                }
                byte[] length = in.readNBytes(4);
                if (length.length < 4) {
                    break;
                }
                int n = ((length[0] & 0xff) << 24) | ((length[1] & 0xff) << 16) | ((length[2] & 0xff) << 8)
                        | (length[3] & 0xff);
                byte[] payload = in.readNBytes(n);
                if (payload.length < n) {
                    break;
                }
                synchronized (received) {
                    received.add(new String(payload, StandardCharsets.UTF_8));
                    received.notifyAll();
                }
            }
        } catch (IOException e) {
            // the connection ended
        }
    }
}
