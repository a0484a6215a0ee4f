/*
 * Forwards each of the three key callbacks to InvokeMethod with a matching annotation suffix, so
 * the bound object's method named after the component and annotated for that phase runs.
 */
package zalnoLix.binding;

import java.awt.event.KeyEvent;

public class KeyListener implements java.awt.event.KeyListener

{
	Object classAction;
	
	public KeyListener(Object classAction)
	{
		this.classAction = classAction;
	}
	
	public void keyTyped(KeyEvent event) 
	{
		new InvokeMethod(classAction).invoke(event, "KeyTyped");
	}
	
	public void keyPressed(KeyEvent event) 
	{
		new InvokeMethod(classAction).invoke(event, "KeyPressed");
	}
	
	public void keyReleased(KeyEvent event) 
	{
		new InvokeMethod(classAction).invoke(event, "KeyReleased");
	}
}
