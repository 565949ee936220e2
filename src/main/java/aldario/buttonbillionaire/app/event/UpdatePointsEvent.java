/*
 * Immutable points amount. Otto delivers by event class, so it reaches different subscribers than
 * SendPointsEvent despite the identical shape.
 */
package aldario.buttonbillionaire.app.event;

public class UpdatePointsEvent {

    private double points;

    public UpdatePointsEvent(double points){
        this.points=points;
    }

    public double getPoints(){
        return points;
    }

}
