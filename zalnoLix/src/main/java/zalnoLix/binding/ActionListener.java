/*
 * Passes each action event to InvokeMethod, which runs the bound object's method named after the
 * source component and annotated with a type ending in ActionPerformed.
 */
package zalnoLix.binding;

import java.awt.event.ActionEvent;

public class ActionListener implements java.awt.event.ActionListener
{
	Object classAction;
	
	public ActionListener(Object classAction)
	{
		this.classAction = classAction;
	}
	
	public void actionPerformed(ActionEvent event) 
	{
		new InvokeMethod(classAction).invoke(event, "ActionPerformed");
	}
}
