/*
 * Routes persistence requests, named by a string constant, to Hibernate session calls through one
 * shared instance. makeOperation compares the operation with each constant in turn. Save, update
 * and delete return a status message string and catch their own failures, reporting them only
 * through that text. returnAll and hql return query results, and their exceptions propagate to the
 * caller.
 */
package zalnoLix.persistence;

import java.util.List;

import org.hibernate.Query;

public class DAO {

	private static DAO dao = new DAO();
	
	public static final String SAVE = "save";
	public static final String UPDATE = "update";
	public static final String DELETE = "delete";
	public static final String RETURN_ALL ="returnAll";
	public static final String HQL ="hql";
	
	private DAO() {
	}
	
	/**
	 * getInstance locks on the class, while makeOperation locks on the instance, so all operations
	 * through the single shared instance run one at a time.
	 */
	public static synchronized DAO getInstance() {
		return dao;
	}
	
	public synchronized Object makeOperation(String operation, Object obj) throws Exception {
		// An operation name that matches no constant leaves this failure text as the result, so an
		// unknown name comes back as a message rather than an exception; a null operation throws
		// NullPointerException at the first equals.
		Object returnClient = "OPERATION WAS NOT COMPLETE IN SERVER...";
		
		if (operation.equals(SAVE)) {
			returnClient = save(obj);
		}
		
		if (operation.equals(UPDATE)) {
			returnClient = update(obj);
		}
		
		if (operation.equals(DELETE)) {
			returnClient = delete(obj);
		}
		
		if (operation.equals(RETURN_ALL)) {
			returnClient = returnAllObjectsList(obj);
		}
		if (operation.equals(HQL)) {
			// obj must be the HQL text here; any other type throws ClassCastException, which
			// reaches the caller.
			returnClient = returnHql((String)obj);
		}
		
		return returnClient;
	}
	
	private String save(Object obj) {
			String message = "OPERATION COMPLETE SUCCESSFUL IN SERVER!";
			try {
				HibernateFactory.getSession().save(obj);
				
				HibernateFactory.beginTransaction();
				HibernateFactory.commitTransaction();
				
			} catch(Exception e) {
				e.printStackTrace();
				message = "OPERATION WAS NOT COMPLETE IN SERVER...";
			}
			
			return message;
	}
	private String update(Object obj) {
		String message = "OPERATION COMPLETE SUCCESSFUL IN SERVER!";
		try {
			HibernateFactory.getSession().update(obj);
			
			HibernateFactory.beginTransaction();
			HibernateFactory.commitTransaction();
			
		} catch(Exception ex) {
			ex.printStackTrace();
			message = "OPERATION WAS NOT COMPLETE IN SERVER...";
		}
		
		return message;
	}
	
	private String delete(Object obj) {
		
		String message = "OPERATION COMPLETE SUCCESSFUL IN SERVER!";
		try {
			HibernateFactory.getSession().delete(obj);
			
			HibernateFactory.beginTransaction();
			HibernateFactory.commitTransaction();
			
		} catch(Exception ex) {
			ex.printStackTrace();
			message = "OPERATION WAS NOT COMPLETE IN SERVER...";
		}
		
		return message;
	}
	
	private List returnAllObjectsList(Object obj) throws Exception {
		// Only the runtime class of obj matters, so any instance of the entity, even an empty one,
		// selects which mapped rows are listed; obj must not be null.
		return HibernateFactory.getSession().createCriteria(obj.getClass()).list();
	}
	
	private Object returnHql(String hql) throws Exception {
		Query q = HibernateFactory.getSession().createQuery(hql);
		
		if (q != null)
			return q.list();
		else
			return null;
	}
	
	
}
