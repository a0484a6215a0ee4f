/*
 * Passes each caret move to InvokeMethod, which runs the bound object's method named after the
 * text component and annotated for CaretUpdate.
 */
package zalnoLix.binding;

import javax.swing.event.CaretEvent;

public class CaretListener implements javax.swing.event.CaretListener
{
	Object classAction;
	
	public CaretListener(Object classAction)
	{
		this.classAction = classAction;
	}
	
	public void caretUpdate(CaretEvent event) 
	{
		new InvokeMethod(classAction).invoke(event, "CaretUpdate");
	}
}
