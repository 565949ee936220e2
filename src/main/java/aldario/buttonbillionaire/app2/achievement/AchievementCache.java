/*
 * Declares a map of achievements keyed by a type string, with get, add and remove operations that
 * each take that type.
 */
package aldario.buttonbillionaire.app2.achievement;

import java.util.Map;

/**
 * Data structure for holding achievements by type
 */
public class AchievementCache {

    Map<String, Achievement> achievementCache;

    public Achievement getNextAchievement(String type) {
        return null;
    }

    public void addNewAchievement(String type, Achievement achievement) {
    }

    public void removeAchievement(String type) {
    }


}
