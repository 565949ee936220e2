package aldario.buttonbillionaire.app2.player.achievement;

/**
 * An achievement of the player, as MyAchievementController and EmployeeAbstract hold it.
 */
public class MyAchievement
{
}
