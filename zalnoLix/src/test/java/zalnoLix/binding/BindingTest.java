/*
 * Checks the binding layer against a test Form. BindBean fills the return field when built, and
 * copies text field values into the added beans before the ActionPerformed handler runs. It prints
 * unparsable values to System.err and sends key and caret events to the Keys methods.
 * BindControler's per-window map and LoaderBind's printed flag are also checked. Handlers record
 * what ran in the shared calls list, and the tests read that list from its end.
 */
package zalnoLix.binding;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;

import org.junit.jupiter.api.Test;

import testScreen.Gui;
import zalnoLix.binding.annotation.Action;
import zalnoLix.binding.annotation.ActionPerformed;
import zalnoLix.binding.annotation.CaretUpdate;
import zalnoLix.binding.annotation.Key;
import zalnoLix.binding.annotation.KeyPressed;
import zalnoLix.binding.annotation.Return;
import zalnoLix.binding.annotation.ReturnAllValues;
import zalnoLix.login.Login;
import zalnoLix.login.Screen;
import zalnoLix.login.ScreenRegisterLogin;
import zalnoLix.login.action.LoginAction;

/** BindBean, BindControler, LoaderBind. */
class BindingTest {

	/**
	 * The test never creates Actions or Keys itself, so their handlers reach results and beans
	 * only through these statics; the list keeps entries across tests.
	 */
	static final List<String> calls = new ArrayList<>();
	static Screen screenBean = new Screen();
	static AgeBean ageBean = new AgeBean();

	public static class AgeBean {
		Integer age;

		public void setAge(Integer age) {
			this.age = age;
		}
	}

	public static class Actions {
		@ActionPerformed
		public void save() {
			// Reports the values both beans hold at the moment the action runs, so the assertion
			// sees what the bind delivered.
			calls.add("save " + screenBean.getNameScreen() + " " + ageBean.age);
		}
	}

	/**
	 * Both handlers carry the name of the text field, nameScreen; one receives the event name as a
	 * string, the other the CaretEvent.
	 */
	public static class Keys {
		@KeyPressed
		public void nameScreen(String nameEvent) {
			calls.add(nameEvent);
		}

		@CaretUpdate
		public void nameScreen(CaretEvent event) {
			calls.add("caret " + event.getDot());
		}
	}

	public static class Returns {
		public List<String> items() {
			return List.of("one", "two");
		}
	}

	/**
	 * Each component's name matches a handler method or bean property: nameScreen for Keys, age
	 * for setAge, items for Returns.items.
	 */
	@Action(path = Actions.class)
	@Key(path = Keys.class)
	@Return(path = Returns.class)
	static class Form extends JFrame {
		private JTextField nameScreen = new JTextField();
		private JTextField age = new JTextField();
		private JTextField userLogin = new JTextField();
		@ReturnAllValues
		private JList<Object> items = new JList<>();
		private JButton save = new JButton();
		// declared, still null when bound
		private JTextField later;

		Form() {
			nameScreen.setName("nameScreen");
			age.setName("age");
			userLogin.setName("userLogin");
			items.setName("items");
			save.setName("save");
		}
	}

	@Test
	void bindBeanLoadsReturnsAndSendsEventsToHandlers() throws Exception {
		Form form = new Form();
		BindBean bind = new BindBean(form);
		// Building BindBean alone already loads both values from Returns.items into the list.
		assertEquals(List.of("one", "two"), List.of(form.items.getModel().getElementAt(0), form.items.getModel().getElementAt(1)));

		bind.addBean(screenBean);
		bind.addBean(ageBean);
		// Login has a userLogin property that matches the empty userLogin field, so the bind tries
		// to set it to "".
		Login login = new Login();
		bind.addBean(login);
		// Text is set and the button clicked within one event-thread call, while System.err is
		// captured to catch the refusal.
		String printed = Gui.err(() -> Gui.edt(() -> {
			form.nameScreen.setText("tela09");
			form.age.setText("42");
			form.save.doClick();
		}));
		// values reach the beans before the action runs; the refused empty user is printed and stops nothing
		assertTrue(printed.contains("setUserLogin: zalnoLix.login.Login - setUserLogin == ''"), printed);
		// The last entry shows both values bound: tela09 in the Screen, and 42 parsed from text
		// into the Integer property.
		assertEquals("save tela09 42", calls.get(calls.size() - 1));
		// The refused empty value leaves the login's user unset.
		assertNull(login.getUserLogin());

		calls.clear();
		Gui.edt(() -> {
			// The caret is moved to 3 first, so the caret handler records dot 3 before the key
			// handler records the event name KEY_PRESSED.
			form.nameScreen.setCaretPosition(3);
			// Calling the key listeners directly needs no keyboard focus on the field.
			for (java.awt.event.KeyListener listener : form.nameScreen.getKeyListeners())
				listener.keyPressed(new KeyEvent(form.nameScreen, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
		});
		assertEquals(List.of("caret 3", "KEY_PRESSED"), calls);
	}

	@Test
	void unparsableNumberIsNotBound() throws Exception {
		Form form = new Form();
		BindBean bind = new BindBean(form);
		// The earlier value 7 must survive the failed parse of forty.
		ageBean.age = 7;
		bind.addBean(ageBean);
		String printed = Gui.err(() -> Gui.edt(() -> {
			form.age.setText("forty");
			form.save.doClick();
		}));
		assertTrue(printed.contains("Error bind to setAge with value forty"), printed);
		assertEquals(7, ageBean.age);
		// The action still runs after the bind error.
		assertTrue(calls.get(calls.size() - 1).startsWith("save"));
	}

	@Test
	void bindControlerKeepsOneActionPerWindow() throws Exception {
		// The private static map is read by reflection, since the test has no other access to it.
		Field field = BindControler.class.getDeclaredField("mapsAction");
		field.setAccessible(true);
		Map<Window, Object> map = (Map<Window, Object>) field.get(null);

		ScreenRegisterLogin dialog = new ScreenRegisterLogin(null, false);
		BindControler.getInstance().addMapControler(dialog);
		Object first = map.get(dialog);
		BindControler.getInstance().addMapControler(dialog);
		JFrame plain = new JFrame();
		BindControler.getInstance().addMapControler(plain);

		assertTrue(first instanceof LoginAction);
		// Adding the same dialog again replaces its action with a new LoginAction; the plain
		// JFrame gets no entry, so the map holds one key.
		assertNotSame(first, map.get(dialog));
		assertFalse(map.containsKey(plain));
		assertEquals(1, map.size());
	}

	@Test
	void loaderBindPrintsWhetherTheClassCarriesAction() throws Exception {
		LoaderBind loader = new LoaderBind();
		// Loading prints true for ScreenRegisterLogin and false for Login, and hands back the same
		// Class object the test already sees.
		assertEquals("true\n", Gui.out(() -> assertSame(ScreenRegisterLogin.class, loader.loadClass("zalnoLix.login.ScreenRegisterLogin"))));
		assertEquals("false\n", Gui.out(() -> loader.loadClass("zalnoLix.login.Login")));
	}
}
