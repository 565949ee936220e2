/*
 * Carries no data, so subscribers learn only that one was posted.
 */
package aldario.buttonbillionaire.app.event;

public class UpdateEvent {

    //no members

    public UpdateEvent(){}

}
