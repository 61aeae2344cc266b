/*
 * Builds small boards by hand with setCell and checks the power rules. After updateState, power
 * spreads from the source through cells whose open sides meet. A board is solved only when every
 * open light is powered and at least one light exists. A cell that is still turning blocks power
 * until it is stable and updates the board. The last test pins down how many distinct orientations
 * each cell kind has, through tryRotate's refusal to return to the start orientation.
 */
package game.board;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Power propagation, isSolved and the rotation rules of each cell kind. */
public class BoardRulesTest {

    /** A column: light on top, a straight in the middle, the source below. */
    private static Board column(Cell middle) {
        // Three rows by one column. updateState comes after the setCell calls, so power is
        // computed for the finished column.
        Board board = new Board(3, 1);
        board.setCell(0, 0, new EndpointCell(true));
        board.setCell(1, 0, middle);
        board.setCell(2, 0, new SourceCell(0));
        board.updateState();
        return board;
    }

    @Test
    public void powerFollowsOpenSidesToTheLights() {
        // Orientation 1 leaves the light dark. One turn links the source and the light, and a
        // second turn breaks the link, with the board recomputed after each rotate.
        Board board = column(new SingleStraightCell(1));
        assertFalse(board.isSolved());
        // Counts powered open lights; here only the one on top.
        assertEquals(0, board.getPoweredCount());
        board.getCell(1, 0).rotate();
        assertTrue(board.isSolved());
        assertEquals(1, board.getPoweredCount());
        assertTrue(board.getCell(1, 0).isLitAt(0));
        board.getCell(1, 0).rotate();
        assertFalse(board.isSolved());
        assertFalse(board.getCell(1, 0).isLitAt(0));
    }

    @Test
    public void onlyTheEnteredPathOfATwoPathCellLights() {
        // A StraightCell has two paths, and only path 0, the one joining the source and the light,
        // carries the power.
        Board board = column(new StraightCell(0));
        assertTrue(board.isSolved());
        assertTrue(board.getCell(1, 0).isLitAt(0));
        assertFalse(board.getCell(1, 0).isLitAt(1));
    }

    @Test
    public void everyOpenLightMustBePowered() {
        // Two rows by three columns. The top row has open lights at both ends with a closed
        // endpoint between them; the bottom row has a corner, the source and a corner.
        Board board = new Board(2, 3);
        board.setCell(0, 0, new EndpointCell(true));
        board.setCell(0, 2, new EndpointCell(true));
        board.setCell(0, 1, new EndpointCell(false));
        board.setCell(1, 0, new CornerCell(0));
        board.setCell(1, 1, new SourceCell(0));
        board.setCell(1, 2, new CornerCell(0));
        board.updateState();
        // The left corner joins north and east: the source feeds it and it feeds its light.
        assertEquals(1, board.getPoweredCount());
        assertFalse(board.isSolved());
        // Three turns bring the right-hand corner round to join the source and its light.
        board.getCell(1, 2).rotate();
        board.getCell(1, 2).rotate();
        board.getCell(1, 2).rotate();
        assertTrue(board.isSolved());
        // The closed endpoint above the source takes power but is not counted.
        assertTrue(board.getCell(0, 1).isLitAt(0));
        assertEquals(2, board.getPoweredCount());
    }

    @Test
    public void aBoardWithNoLightsIsNeverSolved() {
        Board board = new Board(2, 2);
        board.setCell(1, 1, new SourceCell(0));
        board.updateState();
        // With no lights, "every light powered" would hold trivially, yet the board is still not
        // solved.
        assertFalse(board.isSolved());
    }

    @Test
    public void aTurningCellPassesNoPowerUntilItSettles() {
        Board board = column(new SingleStraightCell(1));
        int[] updates = {0};
        // The listener counts board updates; the one-element array lets the lambda change the
        // count.
        board.setListener(b -> updates[0]++);
        board.setAnimated(true);
        Cell straight = board.getCell(1, 0);
        straight.rotate();
        assertEquals(Cell.MotionState.ROTATING, straight.getMotion());
        // While the straight rotates, the board is not all stable, passes no power and calls no
        // listener.
        assertFalse(board.isAllStable());
        assertFalse(board.isSolved());
        assertEquals(0, updates[0]);
        straight.setMotion(Cell.MotionState.STABLE);
        // Once the cell is STABLE, updateBoard recomputes power and notifies the listener exactly
        // once.
        straight.updateBoard();
        assertTrue(board.isSolved());
        assertEquals(1, updates[0]);
    }

    @Test
    public void cellsRefuseTheTurnBackToTheirStartWhenAsked() {
        // Symmetric under any turn: never turned when asked to avoid the start orientation.
        assertFalse(new StraightCell(0).tryRotate(true));
        assertFalse(new CrossCell(2).tryRotate(true));
        // Half-turn symmetric, counted modulo 2.
        Cell straight = new SingleStraightCell(0);
        // The first turn reaches orientation 1. The second would bring it back to 0 modulo 2, so
        // it is refused.
        assertTrue(straight.tryRotate(true));
        assertFalse(straight.tryRotate(true));
        Cell pair = new CornerPairCell(1);
        assertTrue(pair.tryRotate(true));
        assertFalse(pair.tryRotate(true));
        Cell farStraight = new SingleStraightCell(2);
        for (int turn = 0; turn < 5; turn++) assertTrue(farStraight.tryRotate(true));
        // Four distinct orientations: the fourth turn is refused.
        for (Cell cell : new Cell[]{new CornerCell(3), new TeeCell(0)}) {
            for (int turn = 0; turn < 3; turn++) assertTrue(cell.tryRotate(true));
            // After three turns, a fourth would restore the start and is refused; passing false
            // allows the same turn.
            assertFalse(cell.tryRotate(true));
            assertTrue(cell.tryRotate(false));
        }
        // Fixed cells never turn.
        assertFalse(new SourceCell(0).rotate());
        assertFalse(new EndpointCell(true).rotate());
        assertFalse(new EmptyCell().rotate());
    }
}
