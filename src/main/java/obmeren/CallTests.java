/*
 * Smoke tests that call each public operation of Board and Solver once on a 2x2 puzzle and check
 * only one basic expected result, so a missing or crashing method shows up early. Each test builds
 * its own Board from a literal tile array and has a one-second timeout. The test01 to test07 name
 * prefixes, together with NAME_ASCENDING ordering, make the tests run in numbered order. The two
 * solver tests pass a PriorityFunc value to pick the heuristic.
 */
package obmeren;

import gna.Board;
import gna.Solver;

import org.junit.Assert;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CallTests {

    @Test(timeout = 1000)
    public void test01CallHamming() {
        // The tiles are already in goal order with the blank, written as 0, in the last cell, so
        // no tile is misplaced and the expected distance is 0.
        int[][] tiles = new int[][]{{1, 2}, {3, 0}};
        var b = new Board(tiles);
        var hamming = b.hamming();
        Assert.assertTrue(String.format("Je hamming distance op {{1, 2}, {3, 0}} is %d " +
                "terwijl dit 0 moet zijn.", hamming), hamming == 0);
    }

    @Test(timeout = 1000)
    public void test02CallManhattan() {
        int[][] tiles = new int[][]{{1, 2}, {3, 0}};
        var b = new Board(tiles);
        var manhattan = b.manhattan();
        Assert.assertTrue(String.format("Je manhattan distance op {{1, 2}, {3, 0}} is %d " +
                " terwijl dit 0 moet zijn.", manhattan), manhattan == 0);
    }

    @Test(timeout = 1000)
    public void test03CallEquals() {
        int[][] tiles = new int[][]{{1, 2}, {3, 0}};
        var b1 = new Board(tiles);
        // Both boards are built from one shared array, so only equality on identical content is
        // exercised here; separate arrays are covered in ProvidedTests.
        var b2 = new Board(tiles);
        Assert.assertTrue("Twee identieke puzzels van {{1, 2}, {3, 0}} zijn volgens Board niet gelijk, terwijl deze wel gelijk zijn.", b1.equals(b2));
    }

    @Test(timeout = 1000)
    public void test04CallNeighbors() {
        int[][] tiles = new int[][]{{1, 2}, {3, 0}};
        var b = new Board(tiles);
        // The blank is in the bottom-right corner, which has only two adjacent cells (above and
        // left), so two neighbor boards are expected.
        var neighbors = b.neighbors();
        Assert.assertTrue(String.format("Puzzel {{1, 2}, {3, 0}} heeft volgens Board %d neighbors, terwijl dit 2 moet zijn.", neighbors.size()), neighbors.size() == 2);
    }

    @Test(timeout = 1000)
    public void test05CallIsSolvable() {
        int[][] tiles = new int[][]{{1, 2}, {3, 0}};
        var b = new Board(tiles);
        Assert.assertTrue("Puzzel {{1, 2}, {3, 0}} is volgens isSolvable niet oplosbaar, terwijl deze triviaal wel oplosbaar is.", b.isSolvable());
    }

    @Test(timeout = 1000)
    public void test06CallSolverHamming() {
        // The board is one move from the goal (slide 3 left), so any correct solution holds at
        // least one board; the loop only checks that it is non-empty.
        var b = new Board(new int[][]{{1, 2}, {0, 3}});
        var s = new Solver(b, PriorityFunc.HAMMING);
        int count = 0;
        for (var n : s.solution())
            count++;
        Assert.assertTrue("Solver.solution() geeft een leeg resultaat op de Puzzel {{1, 2}, {0, 3}} met Hamming.", count > 0);
    }

    @Test(timeout = 1000)
    public void test07CallSolverManhattan() {
        var b = new Board(new int[][]{{1, 2}, {0, 3}});
        var s = new Solver(b, PriorityFunc.MANHATTAN);
        int count = 0;
        for (var n : s.solution())
            count++;
        Assert.assertTrue("Solver.solution() geeft een leeg resultaat op de Puzzel {{1, 2}, {0, 3}} met Manhattan.", count > 0);
    }

}
