/*
 * Carries an index and the resource id of an achievement key array; Employee exposes such ids
 * through getAchievementArrayId and a limit position through getAchievementLimitIndex.
 */
package aldario.buttonbillionaire.app.event;

public class AchievementEvent {

    private int index;
    private int achievementKeyArrayId;

    public AchievementEvent(int index, int achievementKeyArrayId){
        this.index = index;
        this.achievementKeyArrayId = achievementKeyArrayId;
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
