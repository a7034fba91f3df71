package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's score server, which can't be had here: it listens on 127.0.0.1 on a free
 * port, takes the form post of getScore.php (name and score, UTF-8 url-encoded), keeps each
 * (name, score) it received and answers 200. A post without both fields gets 400.
 */
public class ScoreServer {
	private final HttpServer mServer;
	private final List<String[]> mReceived = new CopyOnWriteArrayList<String[]>();

	public ScoreServer() throws IOException {
		this.mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		this.mServer.createContext("/getScore.php", this::onPost);
		this.mServer.start();
	}

	/**
	 * The base address, to which the game adds "getScore.php".
	 */
	public String getUrl() {
		return "http://127.0.0.1:" + this.mServer.getAddress().getPort() + "/";
	}

	/**
	 * Each (name, score) received, in order.
	 */
	public List<String[]> getReceived() {
		return this.mReceived;
	}

	public void stop() {
		this.mServer.stop(0);
	}

	private void onPost(final HttpExchange pExchange) throws IOException {
		String name = null;
		String score = null;
		final String form = new String(pExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (final String field : form.split("&")) {
			final String[] pair = field.split("=", 2);
			final String value = URLDecoder.decode(pair.length > 1 ? pair[1] : "", StandardCharsets.UTF_8);
			if (pair[0].equals("name")) {
				name = value;
			} else if (pair[0].equals("score")) {
				score = value;
			}
		}
		final boolean saved = pExchange.getRequestMethod().equals("POST") && name != null && score != null;
		if (saved) {
			this.mReceived.add(new String[] { name, score });
		}
		final byte[] body = (saved ? "saved" : "name and score wanted").getBytes(StandardCharsets.UTF_8);
		pExchange.sendResponseHeaders(saved ? 200 : 400, body.length);
		try (OutputStream out = pExchange.getResponseBody()) {
			out.write(body);
		}
	}
}
