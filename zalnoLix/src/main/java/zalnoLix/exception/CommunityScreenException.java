package zalnoLix.exception;

/**
 * Class Exception customization from Screen
 *
 */
public class CommunityScreenException extends Exception {

    /**
     * Constructor
     * @param message Message the user
     */
    public CommunityScreenException(String message) {
        super(message);
    }

}
