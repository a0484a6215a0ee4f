/*
 * Prints to standard output whether each class handed to actionClass carries the Action
 * annotation.
 */
package zalnoLix.binding;

import zalnoLix.binding.annotation.Action;
import zalnoLix.control.CommunityClassLoader;

public class LoaderBind extends CommunityClassLoader
{
	@Override
	public void actionClass(Class execution)
	{
		boolean ann = execution.isAnnotationPresent(Action.class);
		
		System.out.println(ann);
	}
}
