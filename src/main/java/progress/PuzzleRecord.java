/*
 * Immutable holder of one saved riddle result: its title, whether it is solved, elapsed
 * milliseconds and a stars string. ProgressStore writes these to one row and reads them back.
 */
package progress;

/**
 * One saved riddle result, a row of the progress table, keyed by the riddle title. Of the
 * constructor's arguments, only those that are read back are kept.
 */
public class PuzzleRecord {
    private final String title;
    private final boolean solved;
    private final long elapsedMillis;
    private final String starsText;

    /**
     * locked, timed, code, solution, score, attempts and extra are accepted but discarded, so no
     * getter returns them.
     */
    public PuzzleRecord(String title, boolean solved, boolean locked, boolean timed, String code,
                        String solution, int score, int attempts, long elapsedMillis,
                        String starsText, String extra) {
        this.title = title;
        this.solved = solved;
        this.elapsedMillis = elapsedMillis;
        this.starsText = starsText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSolved() {
        return solved;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }

    public String getStarsText() {
        return starsText;
    }
}
