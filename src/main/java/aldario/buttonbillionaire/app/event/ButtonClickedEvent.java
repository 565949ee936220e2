/*
 * Mutable bus payload holding a click total, a revenue amount and a multiplier, all as doubles.
 * Nothing in the class links the three values, so whoever sets them must keep them consistent.
 */
package aldario.buttonbillionaire.app.event;

public class ButtonClickedEvent {


    private double totalClicks;
    private double revenue;
    private double multiplier;

    public ButtonClickedEvent(double totalClicks, double revenue, double multiplier){
        this.totalClicks=totalClicks;
        this.revenue =revenue;
        this.multiplier = multiplier;
    }


    public double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public double getRevenue() {
        return revenue;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public double getTotalClicks() {
        return totalClicks;
    }

    public void setTotalClicks(double totalClicks) {
        this.totalClicks = totalClicks;
    }
}
