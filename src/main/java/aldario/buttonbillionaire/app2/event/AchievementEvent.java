/*
 * Carries an int index and an int array resource id, both changeable through setters after
 * construction.
 */
package aldario.buttonbillionaire.app2.event;

public class AchievementEvent {

    private int index;
    private int achievementKeyArrayId;

    public AchievementEvent(int index, int arrayId) {
        this.index = index;
        this.achievementKeyArrayId = arrayId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getAchievementKeyArrayId() {
        return achievementKeyArrayId;
    }

    public void setAchievementKeyArrayId(int achievementKeyArrayId) {
        this.achievementKeyArrayId = achievementKeyArrayId;
    }
}
