package zalnoLix.control;

import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;

/**
 * Gerenciador de transações entre cliente/servidor
 */
public class ManagerHTTP {

    //Method sending
    public static final String GET = "get";
    public static final String POST = "post";
    //*********** SINGLETON ***************************************
    private static final ManagerHTTP manager = new ManagerHTTP();
    //************ ATRIBUTOS ****************************************
    private HttpClient client;
    private PostMethod methodPost;
    private GetMethod methodGet;
    private String charSet = "ISO-8859-1";
    private String registerServer;
    private List<NameValuePair> listNVP = new ArrayList<NameValuePair>();
    private String method;

    //***************** CONSTRUTOR PRIVADO ******************************
    private ManagerHTTP() {
        client = new HttpClient(new MultiThreadedHttpConnectionManager());
        //Configurar timeout da transação
        client.getHttpConnectionManager().getParams().setConnectionTimeout(30000);
    }

    public static ManagerHTTP getInstance() {
        return manager;
    }


    /**
     * Chamar este método quando for inicializar uma transação.
     * Grava o servidor e prepara a conexão
     * @param registerServer
     * @param method
     * @see ManagerHTTP#GET
     * @see ManagerHTTP#POST
     */
    public void registerServer(String registerServer, String method) {
        this.registerServer = registerServer;
        this.method = method;
        listNVP.clear();
        if (method.equals(GET)) {
            this.openConnectionGet();
        } else if (method.equals(POST)) {
            this.openConnectionPost();
        }
    }

    /**
     * usado para parâmetros enviados ao servidor
     * @param key - key
     * @param value - value
     */
    public void addParameter(String key, String value) {
        NameValuePair nvp = new NameValuePair(key, value);
        listNVP.add(nvp);
    }

    /**
     * prepara a conexão GET
     */
    private void openConnectionGet() {
        try {
            methodGet = new GetMethod(registerServer);
            methodGet.setFollowRedirects(true);
            methodGet.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler(3, false));
        } catch (Exception e) {
            System.err.println("ERROR openConnectionGet: " + e.getMessage());
            methodGet = null;
        }
    }

    /**
     * prepara a conexão POST
     */
    private void openConnectionPost() {
        try {
            methodPost = new PostMethod(registerServer);
            methodPost.addParameter("charset", charSet);
            methodPost.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler(3, false));
        } catch (Exception e) {
            System.err.println("ERROR openConnectionPost: " + e.getMessage());
            methodPost = null;
        }
    }

    /**
     * Cria um XML a partir do objeto, envia para o servidor codificado no
     * charset configurado como parâmetro definido, recebe a String e a decodifica,
     * cria novamente um objeto através do XML e retorna o objeto criado.
     * @param objectSend - objeto a ser enviado
     * @return returnedServer - retorno do servidor
     */
    public Object sendReceiveServer(Object objectSend) throws Exception {
        String clientXML = ManagerXML.getInstance().createXML(objectSend);
        //charset e XML valem só para este envio; os parâmetros do usuário continuam
        List<NameValuePair> listSend = new ArrayList<NameValuePair>(listNVP);
        listSend.add(new NameValuePair("charset", charSet));
        listSend.add(new NameValuePair("XML", URLEncoder.encode(clientXML, charSet)));
        String returnedServerXML = "";
        if (method.equals(GET)) {
            //Add method
            NameValuePair[] array = listSend.toArray(new NameValuePair[listSend.size()]);
            methodGet.setQueryString(array);
            //Received return to server
            try {
                int status = client.executeMethod(methodGet);
                if (status != HttpStatus.SC_OK) {
                    System.err.println("ERROR SEND GET - STATUS " + status + ": " + methodGet.getStatusLine());
                    System.out.println("Return of server: " + returnedServerXML);
                }
                returnedServerXML = methodGet.getResponseBodyAsString();
            } finally {
                methodGet.releaseConnection();
            }
        } else if (method.equals(POST)) {
            this.openConnectionPost();
            //Add method
            NameValuePair[] array = listSend.toArray(new NameValuePair[listSend.size()]);
            methodPost.setRequestBody(array);
            //Received return to server
            try {
                int status = client.executeMethod(methodPost);
                if (status != HttpStatus.SC_OK) {
                    System.err.println("ERROR SEND POST - STATUS " + status + ": " + methodPost.getStatusLine());
                    System.out.println("Return of server: " + returnedServerXML);
                }
                returnedServerXML = methodPost.getResponseBodyAsString();
            } finally {
                methodPost.releaseConnection();
            }
        }
        //Caso não receba nada
        if (returnedServerXML == null || returnedServerXML.trim().length() <= 0) {
            return null;
        }
        //Descarta qualquer conteúdo antes do primeiro '<' (ainda codificado) para manter apenas o XML, e o decodifica
        int idx = returnedServerXML.indexOf(URLEncoder.encode("<", charSet));
        if (idx >= 0) {
            returnedServerXML = returnedServerXML.substring(idx);
        }
        return ManagerXML.getInstance().createObject(URLDecoder.decode(returnedServerXML, charSet));
    }

    /**
     * Send object to client as XML, encoded with the configured charset,
     * and close the stream.
     * @param objectSend - objeto a ser enviado
     * @throws Exception - exceçoes
     */
    public void sendClient(Object objectSend, HttpServletResponse response) throws Exception {
        //prepare return of server to client
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(response.getOutputStream());
        //Transforme the object in XML
        String serverXML = ManagerXML.getInstance().createXML(objectSend);
        //encode return of the server with the configured charset
        serverXML = URLEncoder.encode(serverXML, charSet);
        //Send object to client
        objectOutputStream.writeObject(serverXML);
        objectOutputStream.flush();
        objectOutputStream.close();
    }

    /**
     * Recevie object client in XML
     * transform object
     * @param request
     * @return objectClient
     */
    public Object receiveClient(HttpServletRequest request) {
        Object objectClient = null;
        try {
            //obter objeto do request
            String xmlClient = request.getParameter("XML");
            if (xmlClient == null) {
                return null;
            }
            //decodificar objeto do request
            xmlClient = URLDecoder.decode(xmlClient, charSet);
            objectClient = ManagerXML.getInstance().createObject(xmlClient);
        } catch (UnsupportedEncodingException ex) {
            System.err.println("Encoding Error: " + ex.getMessage());
        }
        return objectClient;
    }
}
