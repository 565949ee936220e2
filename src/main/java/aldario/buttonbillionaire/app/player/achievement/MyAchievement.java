package aldario.buttonbillionaire.app.player.achievement;

/**
 * An achievement of the player, as MyAchievementController and EmployeeAbstract hold it.
 */
public class MyAchievement {
}
