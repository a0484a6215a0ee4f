package testScreen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/** Test helper: finds and drives Swing windows under Xvfb, and reads System.out. */
public final class Gui {

	private Gui() {
	}

	public interface Action {
		void run() throws Exception;
	}

	/** Runs on the event thread and waits for it. */
	public static void edt(Action action) throws Exception {
		Exception[] error = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				action.run();
			} catch (Exception e) {
				error[0] = e;
			}
		});
		if (error[0] != null)
			throw error[0];
	}

	/** Starts a call that blocks on a modal dialog, off the test thread. */
	public static <T> Future<T> async(Callable<T> call) {
		return CompletableFuture.supplyAsync(() -> {
			try {
				return call.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	/** Waits up to 10 s for a showing window that passes the test. */
	public static <T extends Window> T window(Class<T> type, Predicate<T> test) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing() && test.test(type.cast(w)))
					return type.cast(w);
			Thread.sleep(50);
		}
		throw new AssertionError("no window " + type.getSimpleName());
	}

	/** First component of the type under the container that passes the test, menus included. */
	public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
		Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents() : root.getComponents();
		for (Component c : children) {
			if (type.isInstance(c) && test.test(type.cast(c)))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	public static <T extends Component> T named(Container root, Class<T> type, String name) {
		return find(root, type, c -> name.equals(c.getName()));
	}

	public static AbstractButton button(Container root, String text) {
		return find(root, AbstractButton.class, b -> text.equals(b.getText()));
	}

	/** What the action prints to System.out. */
	public static String out(Action action) throws Exception {
		return capture(false, action);
	}

	/** What the action prints to System.err. */
	public static String err(Action action) throws Exception {
		return capture(true, action);
	}

	private static String capture(boolean err, Action action) throws Exception {
		PrintStream old = err ? System.err : System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(buf, true);
		if (err)
			System.setErr(stream);
		else
			System.setOut(stream);
		try {
			action.run();
			SwingUtilities.invokeAndWait(() -> { });
		} finally {
			if (err)
				System.setErr(old);
			else
				System.setOut(old);
		}
		return buf.toString();
	}
}
