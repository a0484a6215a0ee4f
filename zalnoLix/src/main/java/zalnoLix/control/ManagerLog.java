package zalnoLix.control;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class ManagerLog {

    //SINGLETON
    private static final ManagerLog log = new ManagerLog();
    private static FileHandler handler;
    private String nameFile = "logCommunity.log";

    public static ManagerLog getInstance() {
        return log;
    }

    private ManagerLog() {
        try {
            handler = new FileHandler(nameFile, true);
            handler.setFormatter(new SimpleFormatter());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * uso opcional
     * Nome e path do arquivo de log, no default "logCommunity.log"
     * @param path 
     */
    public void setPath(String path) {
        try {
            handler.close();
            handler = new FileHandler(path, true);
            handler.setFormatter(new SimpleFormatter());
            nameFile = path;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param error - Mensagem de erro
     * @param classError - classe de erro
     * @param nameMethod - metodo de erro
     */
    public void setMessage(String error, String classError, String nameMethod) {
        try {
            Logger logger = Logger.getLogger(classError);
            if (!Arrays.asList(logger.getHandlers()).contains(handler)) {
                logger.addHandler(handler);
            }
            logger.info("***ERROR: " + classError + " - " + nameMethod + ": " + error);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cria novo arquivo e limpa o conteudo do atual
     */
    public void cleanFile() {
        try {
            FileOutputStream out = new FileOutputStream(nameFile);
            out.write("".getBytes());
            out.flush();
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
