package zalnoLix.exception;

/**
 * Class Exception customization from Convert
 *
 */
public class CommunityConvertException extends Exception {

    /**
     *
     * @param message
     *            Message the user
     */
    public CommunityConvertException(String message) {
        super(message);
    }

}
