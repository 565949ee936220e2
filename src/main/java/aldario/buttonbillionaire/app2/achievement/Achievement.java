/*
 * unlockItem sets the flag and nothing here resets it, so an unlocked achievement stays unlocked.
 */
package aldario.buttonbillionaire.app2.achievement;

/**
 * Base of the achievements: the level that a subclass sets, and whether it is unlocked.
 */
public class Achievement {

    protected int level;
    private boolean unlocked = false;

    public void unlockItem() {
        unlocked = true;
    }
}
