/*
 * Pairs a long time value with a leaderboard id string; both are read-only.
 */
package aldario.buttonbillionaire.app2.event;

public class LeaderBoardEvent {
    private long time;
    private String leaderBoardId;

    public LeaderBoardEvent(long time, String id) {
        this.time = time;
        this.leaderBoardId = id;
    }

    public long getTime() {
        return time;
    }

    public String getLeaderBoardId() {
        return leaderBoardId;
    }
}
