/*
 * Holds one shared instance mapping each window to a new object of the class named by its Action
 * annotation. Calling addMapControler again for a window replaces its earlier object; a window
 * without the annotation adds nothing.
 */
package zalnoLix.binding;

import zalnoLix.binding.annotation.Action;

import java.awt.Window;
import java.lang.annotation.Annotation;
import java.util.WeakHashMap;

public class BindControler
{
	private static final BindControler contr = new BindControler();
	// a window no longer used elsewhere leaves the map by itself
	private static final WeakHashMap<Window, Object> mapsAction = new WeakHashMap();
	
	private BindControler(){}
	
	public static BindControler getInstance()
	{
		return contr;
	}
	
	public void addMapControler(Window screen) throws Exception
	{
		Annotation[] anns = screen.getClass().getAnnotations();
		for (Annotation an : anns) 
		{
			if(screen.getClass().isAnnotationPresent(Action.class))
			{
				if(an instanceof Action)
				{
					Action ac = (Action)an;
					Class classAction = ac.path();
					mapsAction.put(screen, classAction.newInstance());
				}
			}
		}
	}
}
