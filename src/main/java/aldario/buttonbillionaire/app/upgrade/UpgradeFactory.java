/*
 * Builds the starting level-1 Upgrade for a given type, each with a fixed title, cost, boost and
 * opening description; later purchases change those values through Upgrade.purchase. The
 * constructor also fetches the application bus, which requires the application context to be a
 * ButtonBillionaireApplication.
 */
package aldario.buttonbillionaire.app.upgrade;

import android.content.Context;

import com.squareup.otto.Bus;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;

public class UpgradeFactory {

	Context context;
	Bus bus;

	public UpgradeFactory(Context c)
	{
		context = c;
		bus = ((ButtonBillionaireApplication) context.getApplicationContext()).getApplicationBus();
	}
	
	public Upgrade createUpgrade(UpgradeEnum.UPGRADE_TYPE upgradeType) {

		Upgrade upgrade = null;
	
		// A null type throws NullPointerException at this switch; every enum constant has a case,
		// so a non-null type always yields an Upgrade.
		switch(upgradeType) {
        case PRODUCTIVITY_BUILDER_1:
            // The opening description is a fixed string; only purchase rebuilds it from the boost.
            upgrade = new Upgrade("Give Interns Free Food",1, 1000, 0.30, "Increase your interns' productivity to 30 cents per second", UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_1);
            break;
        case PRODUCTIVITY_BUILDER_2:
            upgrade = new Upgrade("Improve Recruiting",1, 3000, 2.00, "Increase your college hires' productivity to $1.50 per second", UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_2);
            break;
        case PRODUCTIVITY_BUILDER_3:
            upgrade = new Upgrade("Extra Monitor",1, 7000, 7.50, "Increase your senior employees' productivity to $7.50 per second", UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_3);
            break;
        case PRODUCTIVITY_BUILDER_4:
            upgrade = new Upgrade("Better Charts and Graphs",1, 20000, 150.0, "Increase your managers' productivity to $130 per second", UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_4);
            break;
        case PRODUCTIVITY_BUILDER_5:
            upgrade = new Upgrade("Offer Bonus",1, 50000, 500.0, "Increase your directors' productivity to $300 per second", UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_5);
            break;
		}
		return upgrade;

	}
}
