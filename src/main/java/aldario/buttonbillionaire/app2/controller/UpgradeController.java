/*
 * Holds the list of upgrades, read from stored rows or, when none are stored, built by the factory
 * for PRODUCTIVITY_BUILDER_1 to 5 in that order. It only posts on the bus and never registers, so
 * it handles no events. A purchase posts a SendPointsEvent with the negated cost and an
 * UpgradePurchasedEvent with the upgrade's type and boost. EmployeeController uses that event to
 * set the multiplier of the employee at that type's ordinal; the upgrade is then marked purchased
 * and its row updated.
 */
package aldario.buttonbillionaire.app2.controller;

import android.content.Context;

import com.squareup.otto.Bus;

import java.util.ArrayList;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.database.ButtonBillionaireContentManager;
import aldario.buttonbillionaire.app2.event.SendPointsEvent;
import aldario.buttonbillionaire.app2.event.UpgradePurchasedEvent;
import aldario.buttonbillionaire.app2.upgrade.Upgrade;
import aldario.buttonbillionaire.app2.upgrade.UpgradeEnum;
import aldario.buttonbillionaire.app2.upgrade.UpgradeFactory;

public class UpgradeController
{
    private final ArrayList<Upgrade> upgrades;
    private final Bus                bus;
    private ButtonBillionaireContentManager buttonBillionaireContentManager;

    public UpgradeController(Context context)
    {
        bus = ((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus();
        buttonBillionaireContentManager = new ButtonBillionaireContentManager(context);

        upgrades = buttonBillionaireContentManager.getUpgrades();

        if(upgrades.isEmpty())
        {
            UpgradeFactory upgradeFactory = new UpgradeFactory(context);

            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_1));
            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_2));
            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_3));
            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_4));
            upgrades.add(upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_5));
        }
    }

    public void buyUpgrade(int index, double points)
    {
        Upgrade upgrade = upgrades.get(index);
        // Points equal to the cost are enough. Nothing is returned, so a caller cannot tell
        // whether the purchase happened, and an index outside the list throws.
        if(points >= upgrade.getCost())
        {
            bus.post(new SendPointsEvent(-1 * upgrade.getCost()));
            bus.post(new UpgradePurchasedEvent(upgrade.getType(),upgrade.getBoost()));
            upgrade.purchase();
            buttonBillionaireContentManager.updateUpgrade(upgrade);
        }
    }
}
