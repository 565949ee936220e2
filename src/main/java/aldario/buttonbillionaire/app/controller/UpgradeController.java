/*
 * Keeps the upgrade list, loaded from the content manager or created as five defaults, and sells
 * upgrades. buyUpgrade acts only when the points passed in cover the cost. It posts a negative
 * SendPointsEvent to deduct the price and an UpgradePurchasedEvent carrying the type and boost,
 * which EmployeeController applies to the matching employee. It then lets the upgrade record the
 * purchase and stores it. The controller only posts to the bus, has no @Subscribe methods, and
 * isn't registered.
 */
package aldario.buttonbillionaire.app.controller;

import android.content.Context;

import com.squareup.otto.Bus;

import java.util.ArrayList;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.database.ButtonBillionaireContentManager;
import aldario.buttonbillionaire.app.event.SendPointsEvent;
import aldario.buttonbillionaire.app.event.UpgradePurchasedEvent;
import aldario.buttonbillionaire.app.upgrade.Upgrade;
import aldario.buttonbillionaire.app.upgrade.UpgradeEnum;
import aldario.buttonbillionaire.app.upgrade.UpgradeFactory;

/**
 * Controls/updates the upgrades bought by the player
 */
public class UpgradeController {

    private final Bus bus;
    private ButtonBillionaireContentManager buttonBillionaireContentManager;
    private final ArrayList<Upgrade> upgrades;


    public UpgradeController(Context context){
        this.bus = ((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus();
        this.buttonBillionaireContentManager = new ButtonBillionaireContentManager(context);
        // The returned list is kept and the defaults below are added straight into it.
        this.upgrades = buttonBillionaireContentManager.getUpgrades();

        // No upgrades stored yet, so create the default ones
        if(upgrades.isEmpty()){
            UpgradeFactory upgradeFactory = new UpgradeFactory(context);
            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_1));
            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_2));
            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_3));
            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_4));
            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_5));
        }
    }


    public void buyUpgrade(int position, double totalPoints){
        // position is the list row; ArrayList.get throws if it is out of range.
        Upgrade upgrade = upgrades.get(position);
        if(totalPoints >= upgrade.getCost()) {
            bus.post(new SendPointsEvent(-1 * upgrade.getCost()));
            // Cost and boost are read before purchase(), so both events carry the values the
            // player actually paid for.
            bus.post(new UpgradePurchasedEvent(upgrade.getType(), upgrade.getBoost()));
            upgrade.purchase();
            buttonBillionaireContentManager.updateUpgrade(upgrade);
        }
    }
}
