/*
 * Carries a read-only points total as a double, set once at construction.
 */
package aldario.buttonbillionaire.app2.event;

public class UpdatePointsEvent {

    private double points;

    public UpdatePointsEvent(double points) {
        this.points = points;
    }

    public double getPoints() {
        return points;
    }

}
