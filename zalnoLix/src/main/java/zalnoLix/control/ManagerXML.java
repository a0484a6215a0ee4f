/*
 * Wraps one XStream instance, created with the eager singleton, that turns any object into XML and
 * XML back into an object; ManagerHTTP uses both directions around its requests. Each call also
 * prints the XML produced, or the class name of the rebuilt object, to standard output.
 */
package zalnoLix.control;

import com.thoughtworks.xstream.XStream;

/**
 * Gerenciado responsável por criar um objeto por um arquivo XML e o objeto em
 * outro XML.
 *
 */
public class ManagerXML {

    //*********** SINGLETON ***************************************
    private static final ManagerXML manager = new ManagerXML();
    private XStream xstream;

    //***************** CONSTRUTOR PRIVADO ******************************
    private ManagerXML() {
        xstream = new XStream();
    }

    public static ManagerXML getInstance() {
        return manager;
    }

    //*************** Métodos **************************************************
    public String createXML(Object object) {
        String XML = xstream.toXML(object);
        System.out.println("-------------------------------------------------");
        System.out.println("XML CREATED FOR SEND:");
        System.out.println(XML);
        System.out.println("-------------------------------------------------");
        return XML;
    }

    public Object createObject(String XML) {
        if (XML != null && !XML.equals("")) {
            Object returnObject = xstream.fromXML(XML);
            System.out.println("-------------------------------------------------");
            System.out.println("OBJECT RECEIVE:");
            System.out.println(returnObject.getClass().getName());
            System.out.println("-------------------------------------------------");
            return returnObject;
        } else {
            // Null or empty XML gives an empty String, not null, so callers get a String instead
            // of a rebuilt object.
            return "";
        }
    }
}
