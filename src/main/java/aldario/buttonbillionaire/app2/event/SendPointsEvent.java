/*
 * Carries the count times multiplier that Employee posts each second.
 */
package aldario.buttonbillionaire.app2.event;

public class SendPointsEvent {

    private double points;

    public SendPointsEvent(double points) {
        this.points = points;
    }

    public double getPoints() {
        return points;
    }

}
