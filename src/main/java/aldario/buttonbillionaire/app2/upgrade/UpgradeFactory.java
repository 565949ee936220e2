/*
 * Builds the starting Upgrade for each upgrade type. createUpgrade picks a hard-coded title, cost,
 * boost and description by type, always at level 1. Each of the five types has a case, so a
 * non-null type always gets an Upgrade, while a null type throws NullPointerException at the
 * switch. The constructor casts the application context to ButtonBillionaireApplication to fetch
 * its bus, and throws ClassCastException for any other application class.
 */
package aldario.buttonbillionaire.app2.upgrade;

import android.content.Context;

import com.squareup.otto.Bus;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;

public class UpgradeFactory
{

    Context context;
    Bus bus;

    public UpgradeFactory(Context context)
    {
        this.context = context;
        bus = ((ButtonBillionaireApplication) context.getApplicationContext()).getApplicationBus();
    }

    public Upgrade createUpgrade(UpgradeEnum.UPGRADE_TYPE type)
    {
        Upgrade upgrade = null;
        switch (type)
        {
            case PRODUCTIVITY_BUILDER_1:
                // These starting values grow through Upgrade.purchase: after one purchase this
                // upgrade costs 3500, its boost is 0.6 and it is at level 2.
                upgrade = new Upgrade("Give Interns Free Food",
                        1, 1000,
                        0.3,
                        "Increase your interns' productivity to 30 cents per second",
                        UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_1);

                break;
            case PRODUCTIVITY_BUILDER_2:
                // Each description shown here lasts only until the first purchase, when
                // Upgrade.purchase rebuilds it from the new boost.
                upgrade = new Upgrade("Improve Recruiting",
                        1, 3000,
                        2.0,
                        "Increase your college hires' productivity to $1.50 per second",
                        UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_2);

                break;
            case PRODUCTIVITY_BUILDER_3:
                upgrade = new Upgrade("Extra Monitor",
                        1, 7000,
                        7.5,
                        "Increase your senior employees' productivity to $7.50 per second",
                        UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_3);

                break;
            case PRODUCTIVITY_BUILDER_4:
                upgrade = new Upgrade("Better Charts and Graphs",
                        1, 20000,
                        150.0,
                        "Increase your managers' productivity to $130 per second",
                        UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_4);

                break;
            case PRODUCTIVITY_BUILDER_5:
                upgrade = new Upgrade("Offer Bonus",
                        1, 50000,
                        500.0,
                        "Increase your directors' productivity to $300 per second",
                        UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_5);

                break;
        }
        return upgrade;
    }

}
