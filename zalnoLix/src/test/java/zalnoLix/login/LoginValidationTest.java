/*
 * Checks the login persistence layer and the permission dialog against the H2 database file
 * securityDB in the working directory. Each test instance builds a unique tag from
 * System.nanoTime, so rows from earlier runs never match its queries. store() saves a Screen, then
 * a Role listing it, then a Login pointing at the role, and asserts OK after each save.
 * countScreens reads TB_SCREEN over plain JDBC, so what the DAO wrote is confirmed without going
 * through the DAO. The dialog test drives ScreenValidationLogin on the event thread through the
 * Gui helpers.
 */
package zalnoLix.login;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import testScreen.Gui;
import zalnoLix.exception.CommunityFieldsException;
import zalnoLix.persistence.DAO;

/** DAO on the shipped database, ScreenValidationLogin with LoginValidationAction. */
class LoginValidationTest {

	/**
	 * Exact strings makeOperation returns on success and on failure; every DAO step is asserted
	 * against one of them.
	 */
	static final String OK = "OPERATION COMPLETE SUCCESSFUL IN SERVER!";
	static final String NOT_OK = "OPERATION WAS NOT COMPLETE IN SERVER...";
	/**
	 * JUnit creates a new instance per test method by default, so each test gets its own tag.
	 */
	final String tag = "t" + System.nanoTime();
	final DAO dao = DAO.getInstance();

	/** The window that ScreenValidationLogin guards. */
	static class Sales extends JFrame {
	}

	/**
	 * Each save must report OK before the next entity is built, because the role holds the screen
	 * and the login holds the role.
	 */
	private Login store(String user, String screenName) throws Exception {
		Screen screen = new Screen();
		screen.setNameScreen(screenName);
		assertEquals(OK, dao.makeOperation(DAO.SAVE, screen));
		Role role = new Role();
		role.setNameRole("role" + user);
		role.getListScreen().add(screen);
		assertEquals(OK, dao.makeOperation(DAO.SAVE, role));
		Login login = new Login();
		login.setUserLogin(user);
		login.setPasswdLogin("secret");
		login.setRoleLogin(role);
		assertEquals(OK, dao.makeOperation(DAO.SAVE, login));
		return login;
	}

	private static int countScreens(String name) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:h2:./securityDB", "sa", "");
				PreparedStatement st = c.prepareStatement("select count(*) from TB_SCREEN where nameScreen = ?")) {
			st.setString(1, name);
			ResultSet rs = st.executeQuery();
			// count(*) always yields exactly one row, so a single next() is enough.
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	void daoSavesUpdatesListsQueriesAndDeletes() throws Exception {
		// The tag serves as both user and screen name, so the lookups below can find both by it.
		Login login = store(tag, tag);
		Screen screen = login.getRoleLogin().getListScreen().get(0);
		assertEquals(1, countScreens(tag));

		// A blank Login only selects the entity type for RETURN_ALL; the result comes back as an
		// untyped list.
		List<Login> logins = (List<Login>) dao.makeOperation(DAO.RETURN_ALL, new Login());
		assertTrue(logins.stream().anyMatch(l -> l.getUserLogin().equals(tag)
				&& l.getRoleLogin().getListScreen().get(0).getNameScreen().equals(tag)));

		screen.setNameScreen(tag + "u");
		assertEquals(OK, dao.makeOperation(DAO.UPDATE, screen));
		assertEquals(1, countScreens(tag + "u"));
		// For HQL the second argument is a query string rather than an entity.
		List<Screen> screens = (List<Screen>) dao.makeOperation(DAO.HQL, "from Screen");
		assertTrue(screens.stream().anyMatch(s -> s.getNameScreen().equals(tag + "u")));

		// Deletes run in the reverse of the order store() saved them.
		assertEquals(OK, dao.makeOperation(DAO.DELETE, login));
		assertEquals(OK, dao.makeOperation(DAO.DELETE, login.getRoleLogin()));
		assertEquals(OK, dao.makeOperation(DAO.DELETE, screen));
		assertEquals(0, countScreens(tag + "u"));
		// An operation name the DAO does not know yields NOT_OK rather than an exception.
		assertEquals(NOT_OK, dao.makeOperation("other", screen));
	}

	@Test
	void daoReportsAFailedOperationAndGoesOn() throws Exception {
		// Updating a screen that was never saved fails, and the save after it shows the DAO still
		// works.
		assertEquals(NOT_OK, dao.makeOperation(DAO.UPDATE, new Screen()));
		Screen screen = new Screen();
		screen.setNameScreen(tag);
		assertEquals(OK, dao.makeOperation(DAO.SAVE, screen));
		assertEquals(1, countScreens(tag));
	}

	@Test
	void entitySettersValidate() {
		assertThrows(CommunityFieldsException.class, () -> new Role().setNameRole(""));
		assertThrows(CommunityFieldsException.class, () -> new Login().setUserLogin(null));
		assertThrows(CommunityFieldsException.class, () -> new Login().setPasswdLogin("<>-"));
	}

	@Test
	void validationDialogChecksUserPasswordAndPermission() throws Exception {
		store(tag + "a", Sales.class.getName());
		store(tag + "b", "other.Screen");
		Sales sales = new Sales();
		ScreenValidationLogin[] holder = new ScreenValidationLogin[1];
		Gui.edt(() -> {
			// A one-element array lets the lambda hand the dialog back to the test thread.
			holder[0] = new ScreenValidationLogin(sales, false, false);
			holder[0].setVisible(true);
		});
		ScreenValidationLogin dialog = holder[0];
		JTextField user = Gui.named(dialog, JTextField.class, "userLogin");
		JPasswordField passwd = Gui.named(dialog, JPasswordField.class, "passwdLogin");
		JButton ok = Gui.named(dialog, JButton.class, "validateLogin");
		// The status label is located by its starting text, and each case then rewrites it.
		JLabel status = Gui.find(dialog, JLabel.class, l -> l.getText().equals("Restricted Area"));

		// Each row holds user, password and the expected status text. An empty user fails in the
		// Login setter, while a blank one fails in a later length check, so the two messages
		// differ. Only the last row is valid.
		String[][] cases = {
				{ tag + "b", "secret", "WITHOUT PERMISSION..." },
				{ tag + "a", "wrong", "INVALID..." },
				{ "nobody" + tag, "secret", "INVALID..." },
				{ "", "secret", "zalnoLix.login.Login - setUserLogin == ''" },
				{ "  ", "secret", "Invalid save login: userLogin.length == 0" },
				{ tag + "a", "", "zalnoLix.login.Login - setPasswdLogin == ''" },
				{ tag + "a", "secret", "VALID!!!" } };
		for (String[] c : cases) {
			Gui.edt(() -> {
				user.setText(c[0]);
				passwd.setText(c[1]);
				ok.doClick();
			});
			assertEquals(c[2], status.getText(), c[0] + "/" + c[1]);
			// Sales becomes visible only on the final valid case, so every earlier case must leave
			// it hidden.
			assertEquals(c[2].equals("VALID!!!"), sales.isVisible());
		}

		Gui.edt(user::requestFocusInWindow);
		Thread.sleep(300);
		for (JTextField field : new JTextField[] { user, passwd }) {
			// A synthetic Enter goes straight to each field's first key listener, and the sleeps
			// let each focus change settle.
			Gui.edt(() -> field.getKeyListeners()[0].keyPressed(
					new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
			Thread.sleep(300);
		}
		// Enter in the user field and then in the password field must leave focus on the OK
		// button.
		assertSame(ok, KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());

		Gui.edt(Gui.button(dialog, "Cancel")::doClick);
		// Cancel disposes the dialog, so it is no longer displayable.
		assertFalse(dialog.isDisplayable());
	}
}
