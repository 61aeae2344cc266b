package riddles;

import game.board.Board;
import game.board.CornerCell;
import game.board.CornerPairCell;
import game.board.CrossCell;
import game.board.EndpointCell;
import game.board.SingleStraightCell;
import game.board.SourceCell;
import game.board.StraightCell;
import game.board.TeeCell;

/**
 * Represents a single riddle
 */
public class Riddle {

    private final String title;
    private final String code;
    private final boolean timed;
    private final int par;
    private final int rows, columns;

    private final int[] endpointColumns;
    private final String layout;

    private boolean solved;
    private int moves;
    private long elapsedMillis;

    /**
     * Creates a new riddle using the specified parameters. The layout string is parsed when
     * the board is created; it has to list every position below the top row, using "e" for
     * empty positions.
     *
     * @param title		Descriptive name of this riddle
     * @param code		Identifier of this riddle
     * @param timed		Whether this riddle is timed or not
     * @param par		Limit used to award the perfect mark
     * @param rows		Number of rows of the board
     * @param columns	Number of columns of the board
     * @param endpointColumns	Columns of the top row that hold open endpoints
     * @param layout	Layout of the fixed tiles preset at the beginning of the puzzle
     */
    public Riddle(String title, String code, boolean timed, int par, int rows, int columns, int[] endpointColumns, String layout) {
        // endpointColumns is kept by reference, so later changes to the caller's array alter every
        // board this riddle creates.
        this.title = title;
        this.code = code;
        this.timed = timed;
        this.par = par;
        this.rows = rows;
        this.columns = columns;
        this.endpointColumns = endpointColumns;
        this.layout = layout;
        this.solved = false;
    }

    /**
     * Creates a new Board instance for this riddle.
     *
     * @return an instance of Board initialized with the correct parameters using the riddle layout
     */
    public Board createBoard() {
        Board b = new Board(rows, columns);

        // Build the endpoints on the top row
        for (int i : endpointColumns) b.setCell(0, i, new EndpointCell(true));

        // And make sure the rest of the row has closed endpoints
        for (int i = 0; i < columns; i++) {
            // Top-row columns not set by the loop above get a closed endpoint, so row 0 is
            // complete before the layout is read.
            if (b.isEmpty(0, i)) b.setCell(0, i, new EndpointCell(false));
        }

        // Loop through the tiles in the layout setup, and fill the rest of the board
        String[] tiles = layout.split(",");
        // The layout covers every row except the top one. For example, a board with 5 rows and 4
        // columns needs 4 * (5 - 1) = 16 comma-separated entries. String.split drops trailing
        // empty entries, so a trailing comma does not add one.
        if (tiles.length != columns * (rows - 1)) throw new IllegalArgumentException("Riddle setup does not match board size");
        // The index is incremented before use, so the first tile gets index columns. It advances
        // even for "e" entries, which keeps every later tile at its own position.
        int index = columns - 1;

        for (String tile : tiles) {
            index++;
            if ("e".equals(tile)) continue;
            String[] tokens = tile.split(":");

            // "c2:1" is accepted, while "c2" and "c2:1:0" are rejected.
            if (tokens.length != 2) throw new IllegalArgumentException("Tile format is CODE:ROTATION, received: " + tile);

            String code = tokens[0];
            int rotation;
            // Only the exact strings "0" to "3" are accepted, so values like "01" or " 1" are
            // rejected.
            if ("0".equals(tokens[1])) {
                rotation = 0;
            } else if ("1".equals(tokens[1])) {
                rotation = 1;
            } else if ("2".equals(tokens[1])) {
                rotation = 2;
            } else if ("3".equals(tokens[1])) {
                rotation = 3;
            } else {
                throw new IllegalArgumentException("Invalid rotation value, has to be a number from 0 to 3, received: " + tokens[1]);
            }

            if ("b4".equals(code)) {
                b.setCellByIndex(index, new StraightCell(rotation));
            } else if ("a4".equals(code)) {
                b.setCellByIndex(index, new CrossCell(rotation));
            } else if ("a3".equals(code)) {
                b.setCellByIndex(index, new TeeCell(rotation));
            } else if ("c2".equals(code)) {
                b.setCellByIndex(index, new CornerCell(rotation));
            } else if ("s2".equals(code)) {
                b.setCellByIndex(index, new SingleStraightCell(rotation));
            } else if ("d2".equals(code)) {
                b.setCellByIndex(index, new CornerPairCell(rotation));
            } else if ("lg".equals(code)) {
                b.setCellByIndex(index, new SourceCell(rotation));
            } else {
                throw new IllegalArgumentException("Not recognized tile code: " + code);
            }
        }

        // Called once every cell is placed, so the state is computed over the complete board.
        b.updateState();
        return b;
    }

    /**
     * @return the time it took to solve this riddle. Valid only if the riddle was solved
     */
    public long getElapsedMillis() {
        // Zero until markSolved is called.
        return elapsedMillis;
    }

    /**
     * @return the number of moves the player solved this riddle in. Valid only if the riddle was solved
     */
    public int getMoves() {
        return moves;
    }

    /**
     * @return number of open endpoints of this riddle
     */
    public int getEndpointCount() {
        return endpointColumns.length;
    }

    /**
     * @return title of this riddle
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return code of this riddle
     */
    public String getCode() {
        return code;
    }

    /**
     * @return limit used to award the perfect mark
     */
    public int getPar() {
        return par;
    }

    /**
     * @return true if this riddle was solved before, false otherwise
     */
    public boolean isSolved() {
        return solved;
    }

    /**
     * @return true if this riddle is timed, false if it's not timed
     */
    public boolean isTimed() {
        return timed;
    }

    /**
     * Marks this riddle as solved
     *
     * @param moves 				Number of moves the player solved the riddle in
     * @param elapsedMillis			Time it took to solve the riddle
     */
    public void markSolved(int moves, long elapsedMillis) {
        // Overwrites any earlier result unconditionally, even a better one.
        this.solved = true;
        this.elapsedMillis = elapsedMillis;
        this.moves = moves;
    }
}
