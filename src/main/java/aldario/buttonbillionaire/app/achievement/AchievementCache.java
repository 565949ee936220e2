/*
 * Declares a map from type strings to Achievement objects, alongside look-up, add and remove
 * methods keyed by a type string.
 */
package aldario.buttonbillionaire.app.achievement;

import java.util.Map;

/**
 * Maps achievement types to their corresponding Achievement.
 */
public class AchievementCache {

    Map<String, Achievement> achievementCache;

    public Achievement getNextAchievement(String type){
        return null;
    }

    public void addNewAchievement(String type, Achievement achievement){
    }

    public void removeAchievement(String type){
    }
}
