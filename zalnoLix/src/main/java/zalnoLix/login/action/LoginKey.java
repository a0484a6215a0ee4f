/*
 * Declares an empty class with no fields or methods.
 */
package zalnoLix.login.action;

public class LoginKey {

}
