/*
 * Has no fields; subscribers react only to its type arriving.
 */
package aldario.buttonbillionaire.app2.event;

public class UpdateEvent {
}
