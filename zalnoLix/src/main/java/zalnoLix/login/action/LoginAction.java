/*
 * Holds two methods marked @ActionPerformed, each only printing a fixed message to standard
 * output.
 */
package zalnoLix.login.action;

import zalnoLix.binding.annotation.ActionPerformed;

import java.awt.event.ActionEvent;

public class LoginAction {

	@ActionPerformed
	public void btAddScreen() {
		System.out.println("gravando");
	}
	
	@ActionPerformed
	public void earchScreen(ActionEvent event) {
		System.out.println("action para earchScreen");
	}
	
}
