/*
 * createBoard builds the top row of endpoints itself and fills the rows below from the layout, one
 * comma-separated item per cell, in reading order. Each item is a kind code, in some cases
 * followed by a colon and an orientation. A bad layout makes it throw IllegalArgumentException.
 */
package riddles;

import org.junit.Test;

import game.board.Board;
import game.board.CornerCell;
import game.board.EmptyCell;
import game.board.EndpointCell;
import game.board.SingleStraightCell;
import game.board.SourceCell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Riddle.createBoard: the layout below the top row, and the errors of a bad layout. */
public class RiddleTest {
    private static Riddle riddle(String layout) {
        return new Riddle("T", "A", false, 1, 3, 2, new int[]{1}, layout);
    }

    @Test
    public void layoutFillsTheRowsBelowTheLights() {
        // The four items fill the two rows below the lights from left to right: e, c2:3, lg:0 and
        // s2:1 land at (1, 0), (1, 1), (2, 0) and (2, 1).
        Board board = riddle("e,c2:3,lg:0,s2:1").createBoard();
        assertTrue(board.getCell(0, 0) instanceof EndpointCell);
        // The top row is built apart from the layout, and only its endpoint in column 1 is lit.
        assertTrue(board.getCell(0, 1).isLit());
        assertTrue(!board.getCell(0, 0).isLit());
        assertTrue(board.getCell(1, 0) instanceof EmptyCell);
        assertTrue(board.getCell(1, 1) instanceof CornerCell);
        assertEquals(3, board.getCell(1, 1).getOrientation());
        assertTrue(board.getCell(2, 0) instanceof SourceCell);
        assertTrue(board.getCell(2, 1) instanceof SingleStraightCell);
        assertEquals(1, board.getCell(2, 1).getOrientation());
    }

    @Test
    public void badLayoutsAreRefused() {
        // In order: too few items, a c2 with no orientation, two orientations, orientation 4, a
        // leading zero and an unknown code.
        for (String layout : new String[]{"e,e,e", "e,e,e,c2", "e,e,e,c2:1:0", "e,e,e,c2:4", "e,e,e,c2:01", "e,e,e,zz:0"}) {
            try {
                riddle(layout).createBoard();
                fail(layout);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
