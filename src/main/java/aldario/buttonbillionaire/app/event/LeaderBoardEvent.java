/*
 * Immutable pairing of a long time value with a leaderboard identifier string, for posting on the
 * bus.
 */
package aldario.buttonbillionaire.app.event;

public class LeaderBoardEvent {

    private long time;
    private String leaderBoardId;

    public LeaderBoardEvent(long time, String leaderBoardId) {
        this.time = time;
        this.leaderBoardId = leaderBoardId;
    }

    public long getTime() {
        return time;
    }

    public String getLeaderBoardId() {
        return leaderBoardId;
    }
}
