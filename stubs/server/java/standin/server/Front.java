// Stand-in for the app's backend (which cannot be had): the public port. The JVM's proxy settings
// send every request of the app here. A plain request (absolute URI, e.g.
// "POST http://api.backend.example/public/index.php/app/api/login?... HTTP/1.1") is piped as it is
// to the inner HTTP server; a "CONNECT host:443" (one of the app's https hosts) is answered
// "200 Connection Established", then the tunnel speaks TLS with the key of the keystore named by
// standin.server.keystore and the requests inside it are piped to the inner server the same way.
package standin.server;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;

final class Front {

    private final ServerSocket socket;
    private final int innerPort;
    private final ExecutorService threads;
    private SSLContext tls;

    Front(int port, int innerPort, ExecutorService threads) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.innerPort = innerPort;
        this.threads = threads;
        threads.execute(this::accept);
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                threads.execute(() -> serve(client));
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            byte[] first = line(in);
            String request = new String(first, StandardCharsets.ISO_8859_1);
            if (request.startsWith("CONNECT ")) {
                while (line(in).length > 2) {
                    // the CONNECT request's headers
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().flush();
                SSLSocket secure = (SSLSocket) tls().getSocketFactory().createSocket(client, null, client.getPort(), true);
                secure.setUseClientMode(false);
                secure.startHandshake();
                pipe(secure, secure.getInputStream(), new byte[0]);
            } else if (first.length > 0) {
                pipe(client, in, first);
            } else {
                client.close();
            }
        } catch (Exception e) {
            closeQuietly(client);
        }
    }

    /** Copies the client's bytes (after the prefix already read) to the inner server and back. */
    private void pipe(final Socket client, InputStream in, byte[] prefix) throws IOException {
        final Socket inner = new Socket(InetAddress.getLoopbackAddress(), innerPort);
        final OutputStream clientOut = client.getOutputStream();
        final InputStream innerIn = inner.getInputStream();
        threads.execute(() -> {
            copy(innerIn, clientOut);
            closeQuietly(client);
            closeQuietly(inner);
        });
        OutputStream innerOut = inner.getOutputStream();
        innerOut.write(prefix);
        innerOut.flush();
        copy(in, innerOut);
        closeQuietly(inner);
        closeQuietly(client);
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] buffer = new byte[16384];
        try {
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // the other side closed
        }
    }

    /** One line, up to and including its "\n", read byte by byte so nothing after it is taken. */
    private static byte[] line(InputStream in) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            text.write(b);
            if (b == '\n' || text.size() > 65536) {
                break;
            }
        }
        return text.toByteArray();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private synchronized SSLContext tls() throws Exception {
        if (tls == null) {
            String path = System.getProperty("standin.server.keystore", "target/standin/standin-server.jks");
            char[] password = System.getProperty("standin.server.keystorePassword", "changeit").toCharArray();
            KeyStore keys = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(path)) {
                keys.load(in, password);
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            tls = context;
        }
        return tls;
    }
}
