/*
 * Checks Board heuristics and equality against hand-computed values, and checks the move counts
 * that Solver finds on three small puzzles against the optimal counts the tests expect. Each test
 * builds its own boards, so no state is shared between tests. The solver tests get fifteen seconds
 * instead of one because they run a full search.
 */
package obmeren;

import gna.Board;
import gna.Solver;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProvidedTests {

    @Test(timeout = 1000)
    public void test01HammingEmptyTile() {
        // Against the goal {{1,2},{3,0}}, only tile 3 is misplaced, so the expected value of 1
        // holds only if the blank is left out; counting the blank would give 2.
        int[][] tiles = new int[][]{{1, 2}, {0, 3}};
        var b = new Board(tiles);
        var hamming = b.hamming();
        Assert.assertTrue(String.format(
                "Je hamming distance op {{1, 2}, {0, 3}} is %d terwijl dit 1 moet zijn.",
                hamming), hamming == 1);
    }


    @Test(timeout = 1000)
    public void test02ManhattanEmptyTile() {
        // Tile 3 is at row 1, column 0 and belongs at row 1, column 1, one step away; leaving the
        // blank out gives 1, while counting it would give 2.
        int[][] tiles = new int[][]{{1, 2}, {0, 3}};
        var b = new Board(tiles);
        var manhattan = b.manhattan();
        Assert.assertTrue(String.format(
                "Je manhattan distance op {{1, 2}, {0, 3}} is %d terwijl dit 1 moet zijn.",
                manhattan), manhattan == 1);
    }

    @Test(timeout = 1000)
    public void test03CallEquals2() {
        int[][] tiles = new int[][]{{1, 2}, {3, 0}};
        int[][] tiles2 = new int[][]{{1, 2}, {3, 0}};
        // The same tiles as the first board with 2 and 3 swapped, and the blank in the same cell,
        // so equals must compare the tile values themselves.
        int[][] tiles3 = new int[][]{{1, 3}, {2, 0}};
        var b1 = new Board(tiles);
        var b2 = new Board(tiles2);
        var b3 = new Board(tiles3);
        Assert.assertTrue("Twee identieke puzzels van {{1, 2}, {3, 0}} zijn volgens Board niet gelijk, terwijl deze wel gelijk zijn", b1.equals(b2));
        Assert.assertFalse("Puzzels {{1, 2}, {3, 0}} en { {1, 3}, {2, 0}} zijn volgens Board gelijk, terwijl deze niet gelijk zijn", b1.equals(b3));
    }

    @Test(timeout = 15000)
    public void test04EasyPuzzle22Manhattan() {
        int[][] tiles = new int[][]{
                {1, 2, 3, 4, 5},
                {12, 6, 8, 9, 10},
                {0, 7, 13, 19, 14},
                {11, 16, 17, 18, 15},
                {21, 22, 23, 24, 20}};
        final int[][] finalTiles = new int[][]{
                {1, 2, 3, 4, 5},
                {6, 7, 8, 9, 10},
                {11, 12, 13, 14, 15},
                {16, 17, 18, 19, 20},
                {21, 22, 23, 24, 0}};
        var b = new Board(tiles);
        var finalState = new Board(finalTiles);
        var s = new Solver(b, PriorityFunc.MANHATTAN);
        // Copying into an ArrayList gives index access; the path is expected to begin with the
        // initial board and end with the goal board.
        var states = new ArrayList<>(s.solution());

        Assert.assertTrue(String.format("De eerste bordconfiguratie bij Solver.solution() op puzzle22.txt is niet gelijk aan de initiele bordconfiguratie."),
                b.equals(states.get(0)));
        Assert.assertTrue(String.format("De laatste bordconfiguratie bij Solver.solution() op puzzle22.txt is geen correcte oplossing."),
                finalState.equals(states.get(states.size() - 1)));
        // The path includes the start board, so the move count is one less than the number of
        // boards: 13 boards mean 12 moves.
        int moves = s.solution().size() - 1;
        Assert.assertTrue(String.format(
                        "Je optimale aantal verplaatsingen bij puzzle22.txt is %d terwijl dit 12 moet zijn.",
                        moves),
                moves == 12);
    }

    @Test(timeout = 15000)
    public void test05EasyPuzzle24Hamming() {
        // The blank is at the top right: sliding 2 right, 1 up, then 3 left reaches {{1,2},{3,0}},
        // which gives the three expected moves.
        int[][] tiles = new int[][]{
                {2, 0},
                {1, 3}, };
        var b = new Board(tiles);
        var s = new Solver(b, PriorityFunc.HAMMING);
        var moves = s.solution().size() - 1;
        Assert.assertTrue(String.format(
                        "Je optimale aantal verplaatsingen bij puzzle24.txt is %d terwijl dit 3 moet zijn.",
                        moves),
                moves == 3);
    }

    @Test(timeout = 15000)
    public void test06EasyPuzzle26Manhattan() {
        // A 9x9 board two moves from the goal: sliding 71 left and then 72 up brings the blank to
        // the bottom-right corner.
        int[][] tiles = new int[][]{
                {1, 2, 3, 4, 5, 6, 7, 8, 9},
                {10, 11, 12, 13, 14, 15, 16, 17, 18},
                {19, 20, 21, 22, 23, 24, 25, 26, 27},
                {28, 29, 30, 31, 32, 33, 34, 35, 36},
                {37, 38, 39, 40, 41, 42, 43, 44, 45},
                {46, 47, 48, 49, 50, 51, 52, 53, 54},
                {55, 56, 57, 58, 59, 60, 61, 62, 63},
                {64, 65, 66, 67, 68, 69, 70, 0, 71},
                {73, 74, 75, 76, 77, 78, 79, 80, 72}};
        var b = new Board(tiles);
        var s = new Solver(b, PriorityFunc.MANHATTAN);
        var moves = s.solution().size() - 1;
        Assert.assertTrue(String.format(
                        "Je optimale aantal verplaatsingen bij puzzle26.txt is %d terwijl dit 2 moet zijn.",
                        moves),
                moves == 2);
    }

}
