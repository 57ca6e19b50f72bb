package obmeren;

import gna.Board;
import gna.Solver;

import java.util.List;

import org.junit.Assert;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * What CallTests and ProvidedTests leave out: distances that differ, unsolvable boards and a blank
 * with four neighbours.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExtraTests {

    @Test(timeout = 1000)
    public void test01HammingManhattanDiffer() {
        // Five tiles are misplaced; 8 is three squares from home and 1, 2, 6 and 5 add 1 + 2 + 2 + 2.
        var b = new Board(new int[][]{{8, 1, 3}, {4, 0, 2}, {7, 6, 5}});
        Assert.assertEquals("Je hamming distance op {{8, 1, 3}, {4, 0, 2}, {7, 6, 5}} is fout.", 5, b.hamming());
        Assert.assertEquals("Je manhattan distance op {{8, 1, 3}, {4, 0, 2}, {7, 6, 5}} is fout.", 10, b.manhattan());
    }

    @Test(timeout = 1000)
    public void test02IsSolvableFalse() {
        // Odd width: one inversion (8, 7).
        Assert.assertFalse("Puzzel {{1, 2, 3}, {4, 5, 6}, {8, 7, 0}} is volgens isSolvable oplosbaar, terwijl deze dat niet is.",
                new Board(new int[][]{{1, 2, 3}, {4, 5, 6}, {8, 7, 0}}).isSolvable());
        // Even width: no inversions, but the blank sits one row above the bottom.
        Assert.assertFalse("Puzzel {{0, 1}, {2, 3}} is volgens isSolvable oplosbaar, terwijl deze dat niet is.",
                new Board(new int[][]{{0, 1}, {2, 3}}).isSolvable());
    }

    @Test(timeout = 1000)
    public void test03NeighborsMiddleBlank() {
        int[][] tiles = new int[][]{{1, 2, 3}, {4, 0, 5}, {6, 7, 8}};
        var b = new Board(tiles);
        var neighbors = b.neighbors();
        var expected = List.of(
                new Board(new int[][]{{1, 0, 3}, {4, 2, 5}, {6, 7, 8}}),
                new Board(new int[][]{{1, 2, 3}, {4, 7, 5}, {6, 0, 8}}),
                new Board(new int[][]{{1, 2, 3}, {0, 4, 5}, {6, 7, 8}}),
                new Board(new int[][]{{1, 2, 3}, {4, 5, 0}, {6, 7, 8}}));
        // Order is not checked: a size of four plus containsAll, which relies on Board.equals
        // comparing tiles deeply, demands exactly these four distinct moved boards.
        Assert.assertTrue(String.format("Puzzel {{1, 2, 3}, {4, 0, 5}, {6, 7, 8}} heeft volgens Board %d neighbors, " +
                "terwijl dit de vier zetten van de lege tegel moeten zijn.", neighbors.size()),
                neighbors.size() == 4 && neighbors.containsAll(expected));
        // The Board constructor cloned tiles, so a fresh board from the same array still shows the
        // start position; a swap made in place on b would fail this equality.
        Assert.assertTrue("Board.neighbors() verandert de puzzel zelf.", b.equals(new Board(tiles)));
    }

    @Test(timeout = 1000, expected = IllegalArgumentException.class)
    public void test04SolverUnsolvable() {
        // Solver checks isSolvable before searching; this board has zero inversions plus one row
        // below the blank, an odd total, so the constructor must throw, and the expected attribute
        // makes that throw the pass.
        new Solver(new Board(new int[][]{{0, 1}, {2, 3}}), PriorityFunc.MANHATTAN);
    }

}
