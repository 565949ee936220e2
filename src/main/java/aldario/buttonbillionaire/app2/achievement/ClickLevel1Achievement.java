/*
 * An achievement that sets its inherited level to 1.
 */
package aldario.buttonbillionaire.app2.achievement;

public class ClickLevel1Achievement extends Achievement {

    public ClickLevel1Achievement() {
        level = 1;
    }

    @Override
    public void unlockItem() {
        super.unlockItem();
    }

}
