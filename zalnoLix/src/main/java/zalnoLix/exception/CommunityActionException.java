package zalnoLix.exception;

/**
 * Class Exception customization from Action Control
 *
 */
public class CommunityActionException extends Exception {

    public CommunityActionException(String message) {
        super(message);
    }

}
