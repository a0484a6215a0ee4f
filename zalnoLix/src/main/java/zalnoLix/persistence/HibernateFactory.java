package zalnoLix.persistence;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Session shared by the DAO operations, built from hibernate.cfg.xml.
 */
public class HibernateFactory {

	private static SessionFactory factory;
	private static Session session;
	
	private HibernateFactory() {
	}
	
	public static synchronized Session getSession() {
		if (factory == null) {
			factory = new Configuration().configure().buildSessionFactory();
		}
		
		if (session == null || !session.isOpen()) {
			session = factory.openSession();
		}
		
		return session;
	}
	
	public static void beginTransaction() {
		getSession().beginTransaction();
	}
	
	/**
	 * A failed commit discards the session, so the next operation opens a new one.
	 */
	public static void commitTransaction() {
		try {
			getSession().getTransaction().commit();
		} catch (RuntimeException ex) {
			session.close();
			throw ex;
		}
	}
}
