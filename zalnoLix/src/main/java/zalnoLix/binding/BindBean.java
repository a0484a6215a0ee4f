/*
 * Binds a Swing window to plain objects by reflection. The constructor gathers the window's
 * non-null component fields and creates one listener object for each Action, Key, Mouse or Return
 * annotation on the window's class. It then fills components from the Return object's methods and
 * hooks the listeners to every named component. When a button fires, the current component values
 * are copied into each bean given to addBean, through setters named after the components, and the
 * Action object is called afterwards. Components are matched to methods only by their getName
 * text, so an unnamed component takes part in neither direction.
 */
package zalnoLix.binding;

import zalnoLix.binding.annotation.Action;
import zalnoLix.binding.annotation.Key;
import zalnoLix.binding.annotation.Mouse;
import zalnoLix.binding.annotation.Return;
import zalnoLix.binding.annotation.ReturnAllValues;
import zalnoLix.binding.annotation.ReturnSelectValue;
import zalnoLix.exception.CommunityScreenException;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

public class BindBean
{
	/**
	 * Beans that receive the window's values on each button action; addBean keeps one entry per
	 * equal object.
	 */
	private final List listBean = new ArrayList();
	/**
	 * Each stays null unless the window's class carries the matching annotation, and a null one is
	 * never registered on any component.
	 */
	private Object listenerReturn, listenerAction, listenerMouse, listenerKey;
	private Window screen;
	/**
	 * Every non-null component field found on the window, in the order getDeclaredFields returns;
	 * the later steps all walk this list.
	 */
	private List<Component> fieldsScreen = new ArrayList();
	/**
	 * JList, JComboBox and JTable fields marked ReturnAllValues or ReturnSelectValue; membership
	 * here decides whether searchValue returns a whole list or the selection, and such a component
	 * in neither list yields null.
	 */
	private List<Component> fieldsAllValues = new ArrayList();
	private List<Component> fieldsSelectValue = new ArrayList();
	
	/**
	 * Same text as the event name InvokeMethod passes for mouse events, the part of the event's
	 * parameter string before its first comma.
	 */
	public static final String MOUSE_CLICKED = "MOUSE_CLICKED";
	public static final String MOUSE_ENTERED = "MOUSE_ENTERED";
	public static final String MOUSE_EXITED = "MOUSE_EXITED";
	public static final String MOUSE_PRESSED = "MOUSE_PRESSED";
	public static final String MOUSE_RELEASED = "MOUSE_RELEASED";
	
	/**
	 * The same holds for the names of key events.
	 */
	public static final String KEY_TYPED = "KEY_TYPED";
	public static final String KEY_PRESSED = "KEY_PRESSED";
	public static final String KEY_RELEASED = "KEY_RELEASED";
	
	/**
	 * Order matters: components must be collected before they are filled or hooked, and the
	 * listener objects must exist before loadReturnsInAction and registerListenersComponents read
	 * them.
	 */
	public BindBean(Window screen) throws Exception
	{
		this.screen = screen;
		searchComponents(screen.getClass().getDeclaredFields());
		addListeners();
		loadReturnsInAction();
		registerListenersComponents();
	}
	
	/**
	 * A bean added after construction is still filled, since each button action reads the list
	 * when it fires.
	 */
	public void addBean(Object obj)
	{
		if(!listBean.contains(obj))
			listBean.add(obj);
	}
	
	/**
	 * Each of the Action, Key, Mouse and Return annotations yields one listener instance of the
	 * class in its path; a failed instantiation is printed and stops the binding.
	 */
	private void addListeners() throws Exception
	{
		try 
		{
			Annotation[] anns = screen.getClass().getAnnotations();
			
			// The instanceof test picks the field each annotation fills; newInstance needs an
			// accessible no-argument constructor on the annotated class.
			for (Annotation an : anns) 
			{
				if(screen.getClass().isAnnotationPresent(Action.class))
				{
					if(an instanceof Action)
					{
						Action ac = (Action)an;
						Class classAction = ac.path();
						listenerAction = classAction.newInstance();
					}
				}
				
				if(screen.getClass().isAnnotationPresent(Key.class))
				{
					if(an instanceof Key)
					{
						Key ac = (Key)an;
						Class classAction = ac.path();
						listenerKey = classAction.newInstance();
					}
				}
				
				if(screen.getClass().isAnnotationPresent(Mouse.class))
				{
					if(an instanceof Mouse)
					{
						Mouse ac = (Mouse)an;
						Class classAction = ac.path();
						listenerMouse = classAction.newInstance();
					}
				}
				
				if(screen.getClass().isAnnotationPresent(Return.class))
				{
					if(an instanceof Return)
					{
						Return ac = (Return)an;
						Class classAction = ac.path();
						listenerReturn = classAction.newInstance();
					}
				}
			}
		} 
		catch (InstantiationException e) 
		{
			e.printStackTrace();
			throw new CommunityScreenException("Error creating listener: " + e);
		} 
		catch (IllegalAccessException e) 
		{
			e.printStackTrace();
			throw new CommunityScreenException("Error creating listener: " + e);
		}
	}
	
	/**
	 * For each named component, builds the setter name by upper-casing the first letter and
	 * prefixing "set" (a component named "age" gives setAge), then invokes each method of that
	 * name declared by the bean's own class, not inherited ones, with the component's value. A
	 * setter that throws has its cause printed and the loop goes on; a value the setter does not
	 * accept ends the whole pass with a CommunityScreenException.
	 */
	private void bindPropertyBean(Object obj) throws Exception
	{
		Method metsBean[] = obj.getClass().getDeclaredMethods();
		Method methodCatch = null;
		Object valueCatch = "";
		
		try 
		{
			for (Component fScreen : fieldsScreen) 
			{
				if(fScreen != null && fScreen.getName() != null)
				{
					String firstLetter = fScreen.getName().substring(0, 1).trim().toUpperCase();
					String nameMethodSet = "set" + firstLetter + fScreen.getName().trim().substring(1);
					
					for (Method mBean : metsBean) 
					{
						if(mBean != null && mBean.getName() != null)
						{
							if(mBean.getName().trim().equals(nameMethodSet))
							{
								Object value = searchValue(fScreen);
								
								if(value != null)
								{
									Class params[] = mBean.getParameterTypes();
									
									// The setter's first parameter type decides the conversion
									// below.
									Class param = params[0];
									
									methodCatch = mBean;
									// Kept before conversion, so the error message below shows the
									// setter and the unconverted value.
									valueCatch = value;
									
									// Text is parsed when the parameter type name ends in Integer,
									// Long, Float or Double; unparsable text throws
									// NumberFormatException, reported below.
									if(value instanceof String)
									{
										// Only wrapper type names match: a primitive parameter is
										// named "int", "long" and so on, so text reaches it
										// unparsed. Example: text "42" with setAge(Integer) passes
										// Integer 42.
										if(param.getName().endsWith("Integer"))
										{
											value = Integer.parseInt(value.toString());
										}
										else if(param.getName().endsWith("Long"))
										{
											value = Long.parseLong(value.toString());
										}
										else if(param.getName().endsWith("Float"))
										{
											value = Float.parseFloat(value.toString());
										}
										else if(param.getName().endsWith("Double"))
										{
											value = Double.parseDouble(value.toString());
										}
									}
									
									try
									{
										mBean.invoke(obj, value);
									}
									catch (InvocationTargetException ex)
									{
										System.err.println(nameMethodSet + ": " + ex.getCause().getMessage());
									}
								}
								else
								{
									// A null value, such as from a button or an unannotated list,
									// is reported and that setter is skipped.
									System.err.println(nameMethodSet + " = null");
								}
							}
						}
					}
				}
			}
		} 
		catch (IllegalArgumentException ex) 
		{
			// NumberFormatException is an IllegalArgumentException, so parse failures land here as
			// well as type mismatches from invoke.
			throw new CommunityScreenException("Error bind to " + methodCatch.getName() + " with value " + valueCatch + ". Value class is " + valueCatch.getClass().getName() + 
			" and parameter class is " + methodCatch.getParameterTypes()[0].getName());
		}
	}
	
	/**
	 * Copies the window's values into every added bean; a failure is printed.
	 */
	private void bindBeans()
	{
		for (Object bean : listBean)
		{
			try
			{
				bindPropertyBean(bean);
			}
			catch (Exception e)
			{
				// One bean's failure does not stop the remaining beans from being filled.
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Selects fields by type name suffix; a field whose value is still null is passed over.
	 */
	private void searchComponents(Field[] fields) throws Exception
	{
		for (Field comp : fields) 
		{
			// The declared type, not the runtime class, is tested, and only by name suffix: a
			// field declared as javax.swing.JTextField matches, one declared as a subclass with
			// another name does not.
			Class classReference = comp.getType();
			
			String nameComponent = classReference.getName().trim();
			
			// Lets private component fields of the window be read.
			comp.setAccessible(true);
			
			if(comp.get(screen) == null)
			{
				continue;
			}
			
			if(nameComponent.endsWith("JTextField"))
			{
				JTextField txt = (JTextField)comp.get(screen);
				fieldsScreen.add(txt);
			}
			else if(nameComponent.endsWith("JButton"))
			{
				JButton bt = (JButton)comp.get(screen);
				fieldsScreen.add(bt);
			}
			else if(nameComponent.endsWith("JToggleButton"))
			{
				JToggleButton bt = (JToggleButton)comp.get(screen);
				fieldsScreen.add(bt);
			}
			else if(nameComponent.endsWith("JList"))
			{
				// The list's model is replaced by an empty DefaultListModel, so items set before
				// binding are dropped and setValue can later cast the model to DefaultListModel.
				JList list = (JList) comp.get(screen);
				DefaultListModel def = new DefaultListModel();
				list.setModel(def);
				
				for (Annotation an : comp.getAnnotations()) 
				{
					if(an instanceof ReturnAllValues)
					{
						fieldsAllValues.add(list);
					}
					else if(an instanceof ReturnSelectValue)
					{
						fieldsSelectValue.add(list);
					}
				}
				
				fieldsScreen.add(list);
			}
			else if(nameComponent.endsWith("JComboBox"))
			{
				JComboBox box = (JComboBox) comp.get(screen);
				
				for (Annotation an : comp.getAnnotations()) 
				{
					if(an instanceof ReturnAllValues)
					{
						fieldsAllValues.add(box);
					}
					else if(an instanceof ReturnSelectValue)
					{
						fieldsSelectValue.add(box);
					}
				}
				
				fieldsScreen.add(box);
			}
			else if(nameComponent.endsWith("JCheckBox") || nameComponent.endsWith("JRadioButton"))
			{
				// Both types extend JToggleButton, so searchValue reads them as selected or not.
				JToggleButton toogle = (JToggleButton) comp.get(screen);
				fieldsScreen.add(toogle);
			}
			else if(nameComponent.endsWith("JTable"))
			{
				JTable table = (JTable) comp.get(screen);
				
				for (Annotation an : comp.getAnnotations())
				{
					if(an instanceof ReturnAllValues)
					{
						fieldsAllValues.add(table);
					}
					else if(an instanceof ReturnSelectValue)
					{
						fieldsSelectValue.add(table);
					}
				}
				
				fieldsScreen.add(table);
			}
		}
	}
	
	/**
	 * Reads a component's value in the form its setter receives: text as a String, a toggle as a
	 * Boolean, and for lists, combo boxes and tables either all entries as a List or the
	 * selection, chosen by the annotation found in searchComponents. Any other case, such as a
	 * JButton, yields null.
	 */
	private Object searchValue(Component comp) throws Exception
	{
		if(comp instanceof JTextComponent)
		{
			JTextComponent txt = (JTextComponent)comp;
			return txt.getText();
		}
		else if(comp instanceof JList)
		{
			JList list = (JList)comp;
			
			if(fieldsAllValues.contains(list))
			{
				List li = new ArrayList();
				int size = list.getModel().getSize();
				
				for(int x = 0; x < size; x++)
				{
					li.add(list.getModel().getElementAt(x));
				}
				
				return li;
			}
			else if(fieldsSelectValue.contains(list))
			{
				return list.getSelectedValue();
			}
		}
		else if(comp instanceof JComboBox)
		{
			JComboBox box = (JComboBox)comp;
			
			if(fieldsAllValues.contains(box))
			{
				List li = new ArrayList();
				int size = box.getModel().getSize();
				
				for(int x = 0; x < size; x++)
				{
					li.add(box.getModel().getElementAt(x));
				}
				
				return li;
			}
			else if(fieldsSelectValue.contains(box))
			{
				return box.getSelectedItem();
			}
		}
		else if(comp instanceof JToggleButton)
		{
			JToggleButton toogle = (JToggleButton)comp;
			return toogle.isSelected();
		}
		else if(comp instanceof JTable)
		{
			JTable table = (JTable)comp;
			
			if(fieldsAllValues.contains(table))
			{
				List li = new ArrayList();
				int size = table.getModel().getRowCount();
				int x = 0;
				
				// Collects column 0 of every row; a three-row table yields a three-element list of
				// its first-column cells.
				for(x = 0; x < size; x++)
				{
					li.add(table.getModel().getValueAt(x, 0));
				}
				
				return li;
			}
			else if(fieldsSelectValue.contains(table))
			{
				// With no row selected getSelectedRow returns -1, and there is no value.
				int row = table.getSelectedRow();
				
				return row < 0 ? null : table.getValueAt(row, 0);
			}
		}
		
		return null;
	}
	
	/**
	 * Fills a component from a Return method's result: a text component needs a String, a list or
	 * combo box a List whose items are appended after those already present, a toggle a Boolean;
	 * another type throws ClassCastException out of the constructor. Tables and plain buttons are
	 * left unchanged.
	 */
	private void setValue(Component comp, Object value) throws Exception
	{
		if(comp instanceof JTextComponent)
		{
			JTextComponent txt = (JTextComponent)comp;
			txt.setText((String)value);
		}
		else if(comp instanceof JList)
		{
			JList list = (JList)comp;
			DefaultListModel model = (DefaultListModel) list.getModel();
			List listValue = (List)value;
			
			for (Object ob : listValue) 
			{
				model.addElement(ob);
			}
			
			list.setModel(model);
		}
		else if(comp instanceof JComboBox)
		{
			JComboBox box = (JComboBox)comp;
			List listValue = (List)value;
			
			for (Object ob : listValue) 
			{
				box.addItem(ob);
			}
		}
		else if(comp instanceof JToggleButton)
		{
			JToggleButton toogle = (JToggleButton)comp;
			toogle.setSelected((Boolean)value);
		}
	}
	
	/**
	 * Calls each public method of the Return object, inherited ones included, whose name equals a
	 * component's trimmed name, with no arguments, and feeds the result to setValue; a method
	 * cities() returning a List fills a combo box named "cities". A method that needs arguments
	 * makes invoke throw, which ends construction.
	 */
	private void loadReturnsInAction() throws Exception
	{
		if(listenerReturn != null)
		{
			Method mets[] = listenerReturn.getClass().getMethods();
			
			for (Method metAction : mets) 
			{
				String nameMetAction = metAction.getName();
				
				for (Component fScreen : fieldsScreen) 
				{
					String nameComp = fScreen.getName();
					
					if(nameComp != null)
					{
						if(nameComp.trim().equals(nameMetAction.trim()))
						{
							setValue(fScreen, metAction.invoke(listenerReturn));
						}
					}
				}
			}	
		}
	}

	/**
	 * Only named components get listeners, since InvokeMethod finds handlers by component name.
	 * Each component gets its own wrapper, but all share the one listener object per kind.
	 */
	private void registerListenersComponents()
	{
		for (Component fScreen : fieldsScreen) 
		{
			if(fScreen.getName() != null)
			{
				if(listenerMouse != null)
				{
					fScreen.addMouseListener(new MouseListener(listenerMouse));
				}
				
				if(listenerKey != null)
				{
					// Text components also get a caret listener, so caret moves reach the key
					// object's CaretUpdate methods.
					fScreen.addKeyListener(new KeyListener(listenerKey));
					
					if(fScreen instanceof JTextComponent)
					{
						JTextComponent txt = (JTextComponent) fScreen;
						txt.addCaretListener(new CaretListener(listenerKey));
					}
				}
				
				if(listenerAction != null)
				{
					// Only buttons, toggles, check boxes and radio buttons get action listeners
					// here.
					if(fScreen instanceof AbstractButton)
					{
						AbstractButton abs = (AbstractButton)fScreen;
						abs.addActionListener(new ActionListener(listenerAction)
						{
							@Override
							public void actionPerformed(ActionEvent event)
							{
								// Beans are filled first so the action method sees the window's
								// current values.
								bindBeans();
								super.actionPerformed(event);
							}
						});
					}
				}
			}
		}
	}
}
