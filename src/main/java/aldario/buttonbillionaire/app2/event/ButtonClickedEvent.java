/*
 * Carries three doubles describing a click: the total click count, the revenue and the multiplier.
 */
package aldario.buttonbillionaire.app2.event;

public class ButtonClickedEvent {

    private double totalClicks;
    private double revenue;
    private double multiplier;

    /**
     * All three parameters are doubles, so swapping arguments still compiles; keep the order
     * totalClicks, revenue, multiplier.
     */
    public ButtonClickedEvent(double totalClicks, double revenue, double multiplier) {
        this.totalClicks = totalClicks;
        this.revenue = revenue;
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
