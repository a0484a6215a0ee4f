/*
 * Builds two raw lists, printing a message first: cbRoleLogin returns an empty list, and
 * cbPermissionRole returns two new Screen objects with names set.
 */
package zalnoLix.login.action;

import zalnoLix.login.Screen;

import java.util.ArrayList;
import java.util.List;

public class LoginReturn {
	
	public List cbRoleLogin() {
		System.out.println("retornando role");
		return new ArrayList();
	}
	
	public List cbPermissionRole() {
		System.out.println("retornando screen");
		List li = new ArrayList();
		
		Screen s = new Screen();
		s.setNameScreen("tela01");
		
		Screen s2 = new Screen();
		s2.setNameScreen("tela02");
		
		li.add(s);
		li.add(s2);
		return li;
	}
	
}
