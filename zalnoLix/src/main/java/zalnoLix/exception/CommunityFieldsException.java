package zalnoLix.exception;

import java.io.IOException;

/**
 * Class Exception customization from Fields
 */
public class CommunityFieldsException extends IOException {

    public CommunityFieldsException(String message) {
        super(message);
    }

}
