/*
 * Runs ManagerHTTP's client half against its servlet half on an embedded Jetty bound to 127.0.0.1.
 * The servlet decodes the Screen a client sent and answers with a new Screen built from the
 * received name and the HTTP method, so each answer shows which object reached the server. GET and
 * POST each get names that put chosen length bytes into the stream, then one registration reused
 * for two sends.
 */
package zalnoLix.control;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import zalnoLix.login.Screen;

/** ManagerHTTP's client and servlet halves, on an embedded Jetty on localhost. */
class ManagerHTTPTest {

	static Server server;
	static String url;

	/** Answers each client object with one of its own. */
	public static class AnswerServlet extends HttpServlet {
		/**
		 * Wraps any failure in IOException, the checked type doGet may throw.
		 */
		@Override
		protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
			try {
				Screen received = (Screen) ManagerHTTP.getInstance().receiveClient(request);
				Screen answer = new Screen();
				answer.setNameScreen("answer " + received.getNameScreen() + " " + request.getMethod());
				ManagerHTTP.getInstance().sendClient(answer, response);
			} catch (Exception e) {
				throw new IOException(e);
			}
		}

		/**
		 * POST is answered exactly like GET.
		 */
		@Override
		protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
			doGet(request, response);
		}
	}

	@BeforeAll
	static void start() throws Exception {
		server = new Server();
		// No port is set, so the connector takes a free one, which is read back after start to
		// build the URL.
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new AnswerServlet()), "/answer");
		server.setHandler(context);
		server.start();
		url = "http://127.0.0.1:" + connector.getLocalPort() + "/answer";
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@ParameterizedTest
	@ValueSource(strings = { ManagerHTTP.GET, ManagerHTTP.POST })
	void eachTransactionGetsTheAnswerToItsOwnObject(String method) throws Exception {
		List<String> names = new ArrayList<>(List.of("tela01", "tela02"));
		// names whose encoded answer has a '%' or a '<' as the low byte of its length in sendClient's stream
		Screen probe = new Screen();
		probe.setNameScreen("answer  " + method.toUpperCase());
		// The probe has the same text as the answer to an empty name, so its encoded length is the
		// base, and n x's add n. If length were 300, '%' (37) needs floorMod(37-300, 256) = 249
		// x's, giving 549, whose low byte is 37.
		int length = URLEncoder.encode(ManagerXML.getInstance().createXML(probe), "ISO-8859-1").length();
		for (int lowByte : new int[] { '%', '<' })
			names.add("x".repeat(Math.floorMod(lowByte - length, 256)));
		for (String name : names) {
			Screen sent = new Screen();
			sent.setNameScreen(name);
			// In this loop every send is preceded by its own registerServer.
			ManagerHTTP.getInstance().registerServer(url, method);
			Screen answer = (Screen) ManagerHTTP.getInstance().sendReceiveServer(sent);
			assertEquals("answer " + name + " " + method.toUpperCase(), answer.getNameScreen());
		}
		// one registerServer, two sends: the second sends only its own object
		ManagerHTTP.getInstance().registerServer(url, method);
		for (String name : List.of("first", "second")) {
			Screen sent = new Screen();
			sent.setNameScreen(name);
			Screen answer = (Screen) ManagerHTTP.getInstance().sendReceiveServer(sent);
			assertEquals("answer " + name + " " + method.toUpperCase(), answer.getNameScreen());
		}
	}
}
