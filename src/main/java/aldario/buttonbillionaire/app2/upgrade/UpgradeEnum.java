/*
 * Lists the five upgrade types and maps stored integers back to them. getUpgradeType turns 0 to 4
 * into the matching constant and returns null for any other value. Those numbers equal the
 * constants' ordinals, which Upgrade.getContentValues writes out.
 */
package aldario.buttonbillionaire.app2.upgrade;

public class UpgradeEnum
{

    public static enum UPGRADE_TYPE
    {
        PRODUCTIVITY_BUILDER_1, PRODUCTIVITY_BUILDER_2,
        PRODUCTIVITY_BUILDER_3, PRODUCTIVITY_BUILDER_4,
        PRODUCTIVITY_BUILDER_5
    }

    /**
     * These must stay equal to the enum's declaration order, or a type written as its ordinal
     * would read back as a different one.
     */
    private static final int productivityBuilder1 = 0;
    private static final int productivityBuilder2 = 1;
    private static final int productivityBuilder3 = 2;
    private static final int productivityBuilder4 = 3;
    private static final int productivityBuilder5 = 4;

    public static UPGRADE_TYPE getUpgradeType(int type)
    {

        UPGRADE_TYPE upgradeType = null;
        switch (type)
        {
            case productivityBuilder1:
                upgradeType = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_1;
                break;
            case productivityBuilder2:
                upgradeType = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_2;
                break;
            case productivityBuilder3:
                upgradeType = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_3;
                break;
            case productivityBuilder4:
                upgradeType = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_4;
                break;
            case productivityBuilder5:
                upgradeType = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_5;
                break;
        }
        return upgradeType;
    }

}
