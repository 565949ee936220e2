/*
 * Maps stored integer indexes back to upgrade types. The five index constants equal the enum
 * ordinals, so this reverses the ordinal that Upgrade.getContentValues stores.
 */
package aldario.buttonbillionaire.app.upgrade;

public class UpgradeEnum
{
	public enum UPGRADE_TYPE
	{
		PRODUCTIVITY_BUILDER_1, PRODUCTIVITY_BUILDER_2, PRODUCTIVITY_BUILDER_3, PRODUCTIVITY_BUILDER_4, PRODUCTIVITY_BUILDER_5
	}

	/**
	 * Each constant must stay equal to its enum constant's ordinal for the mapping to round-trip.
	 */
	private final static int productivityBuilder1 = 0;
	private final static int productivityBuilder2 = 1;
	private final static int productivityBuilder3 = 2;
	private final static int productivityBuilder4 = 3;
	private final static int productivityBuilder5 = 4;

	public static UPGRADE_TYPE getUpgradeType(int typeIndex)
	{
		UPGRADE_TYPE type = null;
		// Any index outside 0 to 4 matches no case and returns null, which callers must check for.
		switch (typeIndex)
		{
		case productivityBuilder1:
			type = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_1;
			break;
		case productivityBuilder2:
			type = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_2;
			break;
		case productivityBuilder3:
			type = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_3;
			break;
		case productivityBuilder4:
			type = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_4;
			break;
		case productivityBuilder5:
			type = UPGRADE_TYPE.PRODUCTIVITY_BUILDER_5;
			break;
		}
		return type;
	}

}
