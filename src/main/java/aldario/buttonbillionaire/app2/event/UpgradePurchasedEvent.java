/*
 * Names the bought upgrade's type and carries its boost as a double; neither can change after
 * construction.
 */
package aldario.buttonbillionaire.app2.event;

import aldario.buttonbillionaire.app2.upgrade.UpgradeEnum;

public class UpgradePurchasedEvent {

    private UpgradeEnum.UPGRADE_TYPE type;
    private double boost;

    public UpgradePurchasedEvent(UpgradeEnum.UPGRADE_TYPE type, double boost) {
        this.type = type;
        this.boost = boost;
    }

    public UpgradeEnum.UPGRADE_TYPE getType() {
        return type;
    }

    public double getBoost() {
        return boost;
    }
}
