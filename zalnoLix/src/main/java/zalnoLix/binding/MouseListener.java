/*
 * Forwards each of the five mouse callbacks to InvokeMethod with an annotation suffix named after
 * that callback, so one bound object can answer clicks, entries, exits, presses and releases
 * through methods named after the component.
 */
package zalnoLix.binding;

import java.awt.event.MouseEvent;

public class MouseListener implements java.awt.event.MouseListener
{
	private Object classAction;
	
	public MouseListener(Object classAction)
	{
		this.classAction = classAction;
	}

	public void mouseClicked(MouseEvent event) 
	{
		// A new InvokeMethod per event holds only the bound object, so nothing carries over
		// between events.
		new InvokeMethod(classAction).invoke(event, "MouseClicked");
	}

	public void mouseEntered(MouseEvent event) 
	{
		new InvokeMethod(classAction).invoke(event, "MouseEntered");
	}

	public void mouseExited(MouseEvent event) 
	{
		new InvokeMethod(classAction).invoke(event, "MouseExited");
	}

	public void mousePressed(MouseEvent event) 
	{
		new InvokeMethod(classAction).invoke(event, "MousePressed");
	}

	public void mouseReleased(MouseEvent event) 
	{
		new InvokeMethod(classAction).invoke(event, "MouseReleased");
	}
}
