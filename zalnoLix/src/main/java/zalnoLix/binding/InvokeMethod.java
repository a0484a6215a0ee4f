/*
 * Finds and calls the handler for one event on a bound object. The handler is a public method
 * whose name equals the source component's name and which carries an annotation whose type name
 * ends in the given suffix, such as "MouseClicked". The call is tried with (event, event name),
 * then (event), then (event name), then no arguments, moving on each time invoke rejects the
 * arguments.
 */
package zalnoLix.binding;

import java.awt.Component;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EventObject;

public class InvokeMethod
{
	private Object classAction;
	
	public InvokeMethod(Object classAction)
	{
		this.classAction = classAction;
	}
	
	private Method searchMethodAnnotation(String nameComponentEvent, String nameAnnotation)
	{
		if(nameComponentEvent != null)
		{
			Method[] mts = classAction.getClass().getMethods();
			
			for (Method met : mts) 
			{
				if(met.getName().trim().equals(nameComponentEvent.trim()))
				{
					for (Annotation an : met.getAnnotations()) 
					{
						// The first matching method and annotation in getMethods order win.
						if(an.annotationType().getName().endsWith(nameAnnotation))
						{
							return met;
						}
					}
				}
			}
		}
		
		return null;
	}
	
	public void invoke(EventObject event, String nameAnnotation)
	{
		String nameComponentEvent = null;
		
		// A source that is not a Component leaves the name null, and the event is dropped.
		if(event.getSource() instanceof Component)
		{
			nameComponentEvent = ((Component)event.getSource()).getName();
		}
		
		if(nameComponentEvent != null)
		{
			Method met = searchMethodAnnotation(nameComponentEvent, nameAnnotation);
			
			if(met != null)
			{
				String nameEvent = "";
				
				try 
				{
					String s1 = null;
					// Takes the text between "[" and the first comma of the event string as the
					// event name; without them (a caret event) the name stays empty.
					String s = event.toString().trim();
					
					if(s.indexOf("[") >= 0)
					{
						// Example: a click gives
						// "java.awt.event.MouseEvent[MOUSE_CLICKED,(10,20),...] on ok", so
						// nameEvent becomes "MOUSE_CLICKED".
						s1 = s.substring(s.indexOf("["), s.indexOf("]"));
					}
					
					if(s1 != null && s1.indexOf(",") > 0)
					{
						nameEvent = s1.substring(1, s1.indexOf(","));
					}
					
					met.invoke(classAction, event, nameEvent);
				} 
				catch (IllegalArgumentException ex) 
				{
					// Each IllegalArgumentException means the handler's parameters don't fit, so
					// the next shorter form is tried.
					try
					{
						met.invoke(classAction, event);
					}
					catch(IllegalArgumentException x)
					{
						try
						{
							met.invoke(classAction, nameEvent);
						}
						catch(IllegalArgumentException xe)
						{
							try
							{
								met.invoke(classAction);
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
						}
						catch(Exception xe)
						{
							xe.printStackTrace();
						}
					}
					catch(Exception x)
					{
						x.printStackTrace();
					}
				} 
				catch (IllegalAccessException ex) 
				{
					ex.printStackTrace();
				} 
				catch (InvocationTargetException ex) 
				{
					// An exception thrown by the handler itself is printed, and no other signature
					// is tried.
					ex.printStackTrace();
				}
			}
		}
	}
}
