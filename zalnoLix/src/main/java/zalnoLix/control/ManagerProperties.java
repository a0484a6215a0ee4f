package zalnoLix.control;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Funções de acesso ao arquivo .properties
 *
 */
public class ManagerProperties {
    //SINGLETON

    private static final ManagerProperties manager = new ManagerProperties();
    private static Properties props;

    private ManagerProperties() {
        //não possui implementações no construtor.
    }

    /**
     * Carrega o arquivo .properties do path informado e retorna a instância
     * @return
     */
    public static ManagerProperties getInstance(String path) {
        try {
            props = new Properties();
            FileInputStream file = new FileInputStream(path);
            try {
                props.load(file);
            } finally {
                file.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return manager;
    }

    /**
     * Lê o arquivo .properties
     * envie o pharam do atributo para obter seu volor
     * @param key - values of the attribute "xxx=XXX"
     * @return value - returns the value
     */
    public String value(String key) {
        return props.getProperty(key);
    }
}
