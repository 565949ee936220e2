/*
 * Achievement subclass that sets its level to 2 and unlocks through Achievement.
 */
package aldario.buttonbillionaire.app.achievement;

public class ClickLevel2Achievement extends Achievement {
    public ClickLevel2Achievement(){
        this.level = 2;
    }

    @Override
    public void unlockItem() {
        super.unlockItem();
    }
}
