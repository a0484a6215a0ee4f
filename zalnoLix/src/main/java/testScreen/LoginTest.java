/*
 * Opens a login screen for manual checking: main shows only the registration screen, and
 * openLoginValidation shows the validation screen the same way.
 */
package testScreen;

import zalnoLix.login.ScreenRegisterLogin;
import zalnoLix.login.ScreenValidationLogin;

public class LoginTest {

	/**
	* @param args
	*/
	public static void main(String[] args) {
		LoginTest test = new LoginTest();

		test.openLoginRegister();
	}

	public void openLoginValidation() {

	    ScreenValidationLogin screen = new ScreenValidationLogin(null, false, true);
		screen.setVisible(true);
	}

	public void openLoginRegister() {

	    ScreenRegisterLogin reg = new ScreenRegisterLogin(null, false);
		reg.setVisible(true);
	}
}
