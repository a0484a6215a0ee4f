/*
 * Holds methods marked with mouse click and enter annotations; each only prints fixed text or its
 * argument.
 */
package zalnoLix.login.action;

import zalnoLix.binding.annotation.MouseClicked;
import zalnoLix.binding.annotation.MouseEntered;

public class LoginMouse {

	@MouseClicked
	public void cbScreenConsult() {
		System.out.println("mouse clicked cbScreenConsult");
	}
	
	@MouseClicked
	@MouseEntered
	public void listRolesConsult(String nameEvent) {
		System.out.println(nameEvent);
	}
	
}
