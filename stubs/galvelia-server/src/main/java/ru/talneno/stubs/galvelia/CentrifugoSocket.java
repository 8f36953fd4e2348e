// Stand-in for the backend's Centrifugo server, which can't be had: the websocket endpoint
// /ws/connection/websocket over TLS (the server's certificate, see GalveliaServer.sslContext()),
// speaking the Centrifuge protobuf protocol as far as the app uses it: connect with a token the
// backend gave out (centrifugo/token), subscribe to the user's own channel personal:#<user id>,
// unsubscribe, and publications the backend sends to a channel (publish).
package ru.talneno.stubs.galvelia;

import com.google.protobuf.ByteString;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * An accept thread gives each TLS connection its own thread. There the connection answers the
 * websocket upgrade, reads frames and answers each protobuf command found in a binary frame, while
 * publish pushes to every connection whose channels hold the channel. Unlike a Centrifugo server,
 * it never pings clients.
 */
final class CentrifugoSocket {
    private final ServerSocket server;
    /** The user id a connection token was given out for, or null for an unknown token. */
    private final Function<String, Integer> users;
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();

    CentrifugoSocket(Function<String, Integer> users) throws IOException {
        this.users = users;
        this.server = GalveliaServer.sslContext().getServerSocketFactory()
                .createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::accept, "centrifugo-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() throws IOException {
        server.close();
        for (Connection c : connections) c.close();
    }

    /** Sends data (JSON) as a publication to every connection subscribed to the channel. */
    void publish(String channel, String data) {
        Protocol.Reply push = Protocol.Reply.newBuilder().setPush(Protocol.Push.newBuilder().setChannel(channel)
                .setPub(Protocol.Publication.newBuilder().setData(ByteString.copyFromUtf8(data)))).build();
        for (Connection c : connections) {
            if (c.channels.contains(channel)) c.send(push);
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Connection c = new Connection(server.accept());
                connections.add(c);
                Thread t = new Thread(c::run, "centrifugo-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Connection {
        final Socket socket;
        final Set<String> channels = ConcurrentHashMap.newKeySet();
        Integer userId;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (socket) {
                InputStream in = socket.getInputStream();
                if (!handshake(in, socket.getOutputStream())) return;
                DataInputStream frames = new DataInputStream(in);
                while (true) {
                    int head = frames.readUnsignedByte();
                    int second = frames.readUnsignedByte();
                    long length = second & 0x7f;
                    if (length == 126) length = frames.readUnsignedShort();
                    else if (length == 127) length = frames.readLong();
                    byte[] mask = new byte[4];
                    if ((second & 0x80) != 0) frames.readFully(mask);
                    byte[] payload = new byte[(int) length];
                    frames.readFully(payload);
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                    int opcode = head & 0x0f;
                    // A close frame ends the connection without sending back the close frame a
                    // websocket server answers with.
                    if (opcode == 8) return;                                 // close
                    if (opcode == 9) { frame(10, payload); continue; }       // ping -> pong
                    // Continuation frames (opcode 0) are dropped, so a command split over
                    // fragments is lost, where a websocket server joins them.
                    if (opcode != 2) continue;
                    ByteArrayInputStream commands = new ByteArrayInputStream(payload);
                    while (commands.available() > 0) {
                        Protocol.Reply reply = answer(Protocol.Command.parseDelimitedFrom(commands));
                        if (reply != null) send(reply);
                    }
                }
            } catch (IOException e) {
                // the connection ended
            } finally {
                connections.remove(this);
            }
        }

        private Protocol.Reply answer(Protocol.Command command) {
            Protocol.Reply.Builder reply = Protocol.Reply.newBuilder().setId(command.getId());
            if (command.hasConnect()) {
                userId = users.apply(command.getConnect().getToken());
                if (userId == null) return error(reply, 109, "token expired");
                // The version is fixed here, where a Centrifugo server reports its own.
                return reply.setConnect(Protocol.ConnectResult.newBuilder()
                        .setClient(UUID.randomUUID().toString()).setVersion("0.0.0")).build();
            }
            if (command.hasSubscribe()) {
                String channel = command.getSubscribe().getChannel();
                // Only the user's own personal channel may be subscribed to.
                if (userId == null || !channel.equals("personal:#" + userId)) return error(reply, 103, "permission denied");
                channels.add(channel);
                return reply.setSubscribe(Protocol.SubscribeResult.newBuilder()).build();
            }
            if (command.hasUnsubscribe()) {
                channels.remove(command.getUnsubscribe().getChannel());
                return reply.setUnsubscribe(Protocol.UnsubscribeResult.newBuilder()).build();
            }
            if (command.getId() == 0) return null;                            // the client's pong
            // Every other command, refresh, RPC, presence and history among them, gets error 108
            // here, where a Centrifugo server serves them.
            return error(reply, 108, "not available");
        }

        private Protocol.Reply error(Protocol.Reply.Builder reply, int code, String message) {
            return reply.setError(Protocol.Error.newBuilder().setCode(code).setMessage(message)).build();
        }

        synchronized void send(Protocol.Reply reply) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                reply.writeDelimitedTo(out);
                frame(2, out.toByteArray());
            } catch (IOException e) {
                close();
            }
        }

        private synchronized void frame(int opcode, byte[] payload) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)) & 0xff);
            }
            out.write(payload);
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }

        /** Answers the websocket upgrade of GET /ws/connection/websocket; false for any other request. */
        private boolean handshake(InputStream in, OutputStream out) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
            }
            String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
            String key = null;
            for (String line : lines) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            if (key == null || !lines[0].startsWith("GET /ws/connection/websocket")) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                        (key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            } catch (NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\nSec-WebSocket-Protocol: centrifuge-protobuf\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return true;
        }
    }
}
