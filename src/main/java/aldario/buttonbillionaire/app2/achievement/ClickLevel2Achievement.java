/*
 * An achievement that sets its inherited level to 2.
 */
package aldario.buttonbillionaire.app2.achievement;

public class ClickLevel2Achievement extends Achievement {
    public ClickLevel2Achievement() {
        level = 2;
    }

    @Override
    public void unlockItem() {
        super.unlockItem();
    }

}
