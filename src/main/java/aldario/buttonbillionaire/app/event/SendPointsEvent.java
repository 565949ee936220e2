/*
 * Immutable points amount; Employee posts one each second carrying count times multiplier.
 */
package aldario.buttonbillionaire.app.event;

public class SendPointsEvent {

    private double points;

    public SendPointsEvent(double points){
        this.points=points;
    }

    public double getPoints(){
        return points;
    }

}
