/*
 * Immutable message pairing the bought upgrade type with its boost as a double; getBoost returns
 * the value exactly as passed, with no scaling.
 */
package aldario.buttonbillionaire.app.event;

import aldario.buttonbillionaire.app.upgrade.UpgradeEnum;

public class UpgradePurchasedEvent {

    private UpgradeEnum.UPGRADE_TYPE type;
    private double boost;

    public UpgradePurchasedEvent(UpgradeEnum.UPGRADE_TYPE type, double boost){
        this.type = type;
        this.boost = boost;
    }

    public UpgradeEnum.UPGRADE_TYPE getType(){
        return type;
    }

    public double getBoost() {
        return boost;
    }
}
