/*
 * Opens the two harness programs the way their main methods do and checks the result on screen.
 * For the login register dialog, it checks the buttons and icons, the permission combo and list,
 * the popup Delete, and what the handlers print. For the animation frame, it checks the glyph
 * title, the ticking stopwatch and the scrolling dated greeting. Gui supplies window lookup,
 * event-thread calls and System.out capture.
 */
package testScreen;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;

import com.jgoodies.animation.components.GlyphLabel;

import zalnoLix.login.ScreenRegisterLogin;

/** LoginTest and AnimationTest: the two harness programs as their main methods open them. */
class HarnessTest {

	/**
	 * Dispatches a synthetic mouse event at (x, y) on the event thread, with one click and no
	 * modifiers, so the component's listeners run as they would for a real mouse.
	 */
	private static void mouse(Component c, int id, int button, int x, int y) throws Exception {
		Gui.edt(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false, button)));
	}

	@Test
	void loginRegisterDialogIsBoundToItsHandlers() throws Exception {
		Gui.edt(() -> new LoginTest().openLoginRegister());
		ScreenRegisterLogin dialog = Gui.window(ScreenRegisterLogin.class, d -> true);

		List<JButton> buttons = new ArrayList<>();
		// The predicate adds each JButton whose parent is a JPanel and then returns false, because
		// add returns true. find therefore never stops early and visits them all; ten are
		// expected, each with a 16-pixel icon.
		Gui.find(dialog, JButton.class, b -> b.getParent() instanceof JPanel && !buttons.add(b));
		assertEquals(10, buttons.size());
		for (JButton b : buttons)
			assertEquals(16, b.getIcon().getIconWidth(), b.getToolTipText());

		JComboBox<?> permission = Gui.named(dialog, JComboBox.class, "cbPermissionRole");
		List<String> items = new ArrayList<>();
		for (int i = 0; i < permission.getItemCount(); i++)
			items.add(permission.getItemAt(i).toString());
		assertEquals(List.of("aaa", "bbb", "tela01", "tela02"), items);

		JList<?> list = Gui.named(dialog, JList.class, "listPermissionScreen");
		// After the selection moves to index 2 and then to bbb at index 1, the list must hold two
		// entries, tela01 first.
		Gui.edt(() -> permission.setSelectedIndex(2));
		Gui.edt(() -> permission.setSelectedIndex(1));
		assertEquals(2, list.getModel().getSize());
		assertEquals("tela01", list.getModel().getElementAt(0).toString());

		// A right-button press at (5, 5) is expected to open the popup. It is found by scanning
		// every window for a showing JPopupMenu and keeping the first match.
		mouse(list, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 5, 5);
		JPopupMenu popup = null;
		for (Window w : Window.getWindows())
			popup = popup != null ? popup : Gui.find(w, JPopupMenu.class, JPopupMenu::isShowing);
		JMenuItem delete = (JMenuItem) popup.getComponent(0);
		assertEquals("Delete", delete.getText());
		assertEquals(16, delete.getIcon().getIconWidth());
		// After Delete, exactly one entry remains, bbb.
		Gui.edt(delete::doClick);
		assertEquals(1, list.getModel().getSize());
		assertEquals("bbb", list.getModel().getElementAt(0));

		// Each handler is checked only through what it prints to System.out while the click runs.
		assertTrue(Gui.out(() -> Gui.edt(Gui.button(dialog, "Add Screen")::doClick)).contains("gravando"));
		assertTrue(Gui.out(() -> Gui.edt(Gui.button(dialog, "For each screen")::doClick)).contains("action para earchScreen"));
		Component screens = Gui.named(dialog, JComboBox.class, "cbScreenConsult");
		assertTrue(Gui.out(() -> mouse(screens, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1, 5, 5))
				.contains("mouse clicked cbScreenConsult"));
		Component roles = Gui.named(dialog, JList.class, "listRolesConsult");
		String printed = Gui.out(() -> {
			mouse(roles, MouseEvent.MOUSE_ENTERED, MouseEvent.NOBUTTON, 5, 5);
			mouse(roles, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1, 5, 5);
		});
		// Exactly these two lines, in this order, show that entering and clicking each reach the
		// list handler once.
		assertEquals("MOUSE_ENTERED\nMOUSE_CLICKED\n", printed);

		// Exit must dispose the dialog, not merely hide it.
		Gui.edt(Gui.button(dialog, "Exit")::doClick);
		assertFalse(dialog.isDisplayable());
	}

	@Test
	void animationFrameShowsGlyphsGreetingAndStopwatch() throws Exception {
		// main runs on the event thread; the 1.5 s sleep lets the animation and stopwatch advance
		// before anything is read.
		Gui.edt(() -> AnimationTest.main(new String[0]));
		JFrame frame = Gui.window(JFrame.class, f -> true);
		Thread.sleep(1500);

		GlyphLabel glyph = Gui.find(frame, GlyphLabel.class, g -> true);
		assertEquals("TEST THE TITLE", glyph.getText());
		assertTrue(glyph.getTime() > 0);

		// The stopwatch label starts with 00: and reads 1 or 2 seconds after the wait; one second
		// later it must read exactly one more, e.g. 00:00:01 then 00:00:02.
		JLabel watch = Gui.find(frame, JLabel.class, l -> l.getText().startsWith("00:"));
		String first = watch.getText();
		assertTrue(first.matches("00:00:0[12]"), first);
		Thread.sleep(1000);
		assertEquals(String.format("00:00:%02d", Integer.parseInt(first.substring(6)) + 1), watch.getText());

		// Rebuilds the greeting from the hour in 1 to 24 (pattern k). 24 and 1 to 11 give Morning,
		// 12 to 17 give Afternoon, and 18 to 23 give Evening.
		int hour = Integer.parseInt(new SimpleDateFormat("k").format(new Date()));
		String greeting = hour == 24 || hour < 12 ? "Morning" : hour < 18 ? "Afternoon" : "Evening";
		// Day and month names are Portuguese (Brazil), so the expected label uses the same locale.
		String date = new SimpleDateFormat("EEEE, dd/MMMM/yyyy", new Locale("pt", "BR")).format(new Date());
		JLabel marquee = Gui.find(frame, JLabel.class, l -> l.getText().contains("TEST THE TITLE"));
		assertEquals(date + " - Good " + greeting + ": TEST THE TITLE", marquee.getText());
		boolean moved = false;
		// Samples the label's x position every 100 ms for up to 6 s; an x smaller than the
		// previous sample shows the greeting scrolls left.
		for (int i = 0, x = marquee.getX(), now; i < 60 && !moved; i++, x = now) {
			Thread.sleep(100);
			now = marquee.getX();
			moved = now < x;
		}
		assertTrue(moved);

	}
}
