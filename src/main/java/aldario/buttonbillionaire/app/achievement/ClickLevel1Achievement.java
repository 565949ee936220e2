package aldario.buttonbillionaire.app.achievement;

/**
 * Unlock the first level of achievements
 */
public class ClickLevel1Achievement extends Achievement {
    public ClickLevel1Achievement(){
        // Level 1 is the first tier; ClickLevel2Achievement sets level 2.
        this.level = 1;
    }

    @Override
    public void unlockItem() {
        super.unlockItem();
    }
}
